/*
 * Contract for one deep-link handler: a parser, a launch action and an auth flag.
 */
package app.deeplink2

import android.content.Context
import deeplink.DeepLink

interface DeepLinkHandler<T> {
    fun getParser(): app.deeplink3.DeepLinkParser<T>
    /**
     * Returns true if the link was handled and false so the caller can treat it as not handled.
     */
    fun handle(context: Context, deepLink: DeepLink, parsed: T): Boolean
    val isAuthRequired: Boolean
    fun reset()
}
