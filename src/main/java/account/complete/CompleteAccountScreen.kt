/*
 * Web-view screen, reported to analytics as "Complete Account", whose URL is looked up from the
 * manifest by the complete-account key.
 */
package account.complete

import app.analytics.ScreenNameProvider
import account.AuthenticationWebViewFragment
import kotlin.lazy as unsafeLazy
import app.manifest.ManifestUrlKey

/**
 * Complete account screen.
 */
internal class CompleteAccountScreen : AuthenticationWebViewFragment(), ScreenNameProvider {

    override fun getScreenTrackingName() = "Complete Account"

    override fun getUrl(): String = screenContent.value

    /**
     * The lookup runs on the first getUrl call, and later calls reuse that result.
     */
    private val screenContent = unsafeLazy {
        lookupUrlByKey(ManifestUrlKey.COMPLETE_ACCOUNT)
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean = true
}
