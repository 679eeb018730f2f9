/*
 * Recognises app-download links by host suffix and last path segment and wraps the androidappid
 * query value; every rejection returns null.
 */
package app.deeplink3

import deeplink.LinkHost
import logging.Logger
import android.net.Uri
import deeplink.AppDownloadsDeepLink
import deeplink.DeepLink

internal class AppDownloadHandler : DeepLinkParser<AppDownloadsDeepLink> {

    override fun parse(deepLink: DeepLink): AppDownloadsDeepLink? {
        return try {
            val uri = Uri.parse(deepLink.link) ?: return null
            // A missing host or path segment makes requireNotNull throw, which the catch below
            // logs and turns into null.
            if (!requireNotNull(uri.host).endsWith(LinkHost.HOST)) return null

            requireNotNull(uri.lastPathSegment).also { if (!it.contains("app-download")) return null }
            val appId = uri.getQueryParameter("androidappid")
            if (appId.isNullOrBlank()) null else AppDownloadsDeepLink(appId)
        } catch (e: Throwable) {
            Logger.error(e)
            null
        }
    }

}
