package verification

import account.AuthenticationWebViewFragment
import app.analytics.ScreenNameProvider
import app.manifest.ManifestUrlKey

/**
 * The student verification page of the account site, shown to signed-in members who are not
 * verified yet. Its URL is the manifest's VERIFICATION entry.
 */
class VerificationFragment : AuthenticationWebViewFragment(), ScreenNameProvider {

    private val verificationUrl by lazy { lookupUrlByKey(ManifestUrlKey.VERIFICATION) }

    override fun getUrl(): String = verificationUrl

    override fun getScreenTrackingName() = "Verification"

    override fun shouldAutomaticallyReportScreenName() = true
}
