package app.screens

import account.AuthenticationWebViewFragment
import app.analytics.ScreenNameProvider

/**
 * A WebView screen for managing OAuth grants.
 */
class ManageOAuthGrantsScreen : AuthenticationWebViewFragment(), ScreenNameProvider  {

    /**
     * The URL is a fixed string here, unlike AccountDetailsScreen, which looks its URL up in the
     * manifest.
     */
    private val title by lazy { "https://www.company.example/account/oauth/manage-grants" }

    /**
     * the screen name provided so it can be reported to analytics.
     */
    private val screenName = "Manage OAuth Grants"

    override fun getScreenTrackingName() = screenName
    override fun shouldAutomaticallyReportScreenName() = true
    override fun getUrl() = title
}
