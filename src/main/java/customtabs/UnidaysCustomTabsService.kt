/*
 * Opens a URL as a Custom Tab in the browser that resolves it, optionally reusing a browser
 * package found earlier by warmupUrl. warmupUrl stores the URL together with its resolved package
 * for each activity. openUrl uses that package only when the stored URL equals the one being
 * opened, and otherwise resolves the browser again. Entries leave the map only through
 * onActivityDestroyed, so that callback must be delivered for each activity that warmed up.
 */
package customtabs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

/**
 * Opens web pages in a Custom Tab of the browser that handles them, through the Custom Tabs
 * intent extras. Warming up resolves that browser ahead of the click; the result is kept per
 * activity until the activity is destroyed.
 */
class UnidaysCustomTabsService : CustomTabsService {
    private val warmedUp = mutableMapOf<Activity, Pair<String, String?>>()

    override fun openUrl(activity: Activity, url: String) {
        val browser = warmedUp[activity]?.takeIf { it.first == url }?.second ?: resolveBrowser(activity, url)
        val intent = viewIntent(url)
            .putExtra(EXTRA_SESSION, null as Bundle?)
            .putExtra(EXTRA_TITLE_VISIBILITY, SHOW_PAGE_TITLE)
        // When no package is known, the intent is left open to the platform's normal resolution.
        browser?.let { intent.setPackage(it) }
        activity.startActivity(intent)
    }

    override fun warmupUrl(activity: Activity, url: String) {
        warmedUp[activity] = url to resolveBrowser(activity, url)
    }

    private fun viewIntent(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    private fun resolveBrowser(activity: Activity, url: String): String? =
        activity.packageManager.resolveActivity(viewIntent(url), PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName

    override fun onActivityDestroyed(activity: Activity) {
        warmedUp.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    private companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY"
        const val SHOW_PAGE_TITLE = 1
    }
}
