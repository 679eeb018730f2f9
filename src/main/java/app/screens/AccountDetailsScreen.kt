package app.screens

import account.AuthenticationWebViewFragment
import app.analytics.ScreenNameProvider
import app.manifest.ManifestUrlKey

/**
 * A WebView screen for Account details.
 */
class AccountDetailsScreen : AuthenticationWebViewFragment(), ScreenNameProvider  {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Lazy, so the manifest lookup runs on the first getUrl call rather than at construction.
     */
    private val title by lazy {
        lookupUrlByKey(ManifestUrlKey.ACCOUNT_SETTINGS)
    }

    /**
     * the screen name provided so it can be reported to analytics.
     */
    private val screenName = "Account Details"

    override fun getScreenTrackingName() = screenName
    override fun shouldAutomaticallyReportScreenName() = true
    override fun getUrl() = title
}
