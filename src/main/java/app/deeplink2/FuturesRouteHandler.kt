/*
 * Opens the main screen with a futures collection id taken from the parsed slug. It uses a fresh
 * ExtrasFuturesHandler as parser and needs no sign-in.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.ExtrasFuturesHandler
import com.beldevel.home.MainActivity
import deeplink.DeepLink
import deeplink.SlugDeepLink

class FuturesRouteHandler :  DeepLinkHandler<SlugDeepLink> {

    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<SlugDeepLink> =
        ExtrasFuturesHandler()

    override fun handle(context: Context, deepLink: DeepLink, parsedData: SlugDeepLink): Boolean =
        Intent(context, MainActivity::class.java).apply {
            // A null slug is sent as an empty string, so the extra is always present.
            putExtra("futures_collection_id", parsedData.slug ?: "")
        }.let {
            context.startActivity(it)
            true
        }

    override fun reset() = Unit
}
