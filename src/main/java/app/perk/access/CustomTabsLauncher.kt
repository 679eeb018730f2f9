package app.perk.access

import android.app.Activity
import app.account.AuthTokenSource
import app.urls.resolveLaunchUrl
import customtabs.CustomTabsService

class CustomTabsLauncher(
    private val urlResolver: AuthTokenSource,
    private val customTabsService: CustomTabsService
) {

    /**
     * Any exception thrown while resolving is swallowed, and the tab then opens the url exactly as
     * given.
     */
    fun launch(activity: Activity, url: String) {
        // Falls back to the original url if it cannot be resolved
        val launchUrl = runCatching { resolveLaunchUrl(urlResolver, url) }.getOrElse { url }
        customTabsService.openUrl(activity, launchUrl)
    }
}
