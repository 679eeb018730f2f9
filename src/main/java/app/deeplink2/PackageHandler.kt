/*
 * Opens an app's store page for an app-download link. It tries the market scheme first and then
 * the web store URL, and stops at the first that launches.
 */
package app.deeplink2

import android.content.Context
import android.content.pm.PackageManager
import app.ui.util.startActivitySafely
import deeplink.AppDownloadsDeepLink
import deeplink.DeepLink

class PackageHandler(
    private val parser: app.deeplink3.DeepLinkParser<AppDownloadsDeepLink>,
    packageManager: PackageManager
) : DeepLinkHandler<AppDownloadsDeepLink> {

    override val isAuthRequired: Boolean
        get() = false

    override fun getParser(): app.deeplink3.DeepLinkParser<AppDownloadsDeepLink> {
        return parser
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: AppDownloadsDeepLink): Boolean {
        return parsed.androidAppId.let { packageName ->
            val urls = sequenceOf(
                "market://details?id=$packageName",
                "https://play.google.com/store/apps/details?id=$packageName"
            )
            // Sequences are lazy, so the https intent is built only if the market launch fails.
            // The result is false if neither intent can be started.
            urls.map(UrlSupportedCheck())
                .any(context::startActivitySafely)
        }
    }

    override fun reset() { /* no-op */ }
}
