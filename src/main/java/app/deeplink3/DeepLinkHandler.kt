/*
 * Each parser returns its typed result, or null when the link doesn't match.
 */
package app.deeplink3

import deeplink.DeepLink

interface DeepLinkParser<T> {

    fun parse(deepLink: DeepLink): T?

}
