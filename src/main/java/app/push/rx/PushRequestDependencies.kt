/*
 * Groups the services that push requests need, and reports message opens to the manifest's
 * engagement URL.
 */
package app.push.rx

import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.push.models.ReportPushEngagementRequest
import retrofit2.Response

class PushRequestDependencies(
    val registrationService: ActivityHost,
    val preferences: PushController,
    val manifestRepository: ManifestRepository,
    val requestFactory: PushRegistrationRequestProvider) {

    /** Tells the backend's PUSH_ENGAGED URL that the user opened the push message [messageId]. */
    suspend fun reportMessageClicked(messageId: String): Response<Void> {
        val url = manifestRepository.fetchUrl(ManifestUrlKey.PUSH_ENGAGED)
        // toBlocking().first() waits on the current thread for the first response and throws if
        // the call fails or ends with no response.
        return registrationService.api.reportEngagement(url, ReportPushEngagementRequest(messageId))
            .toBlocking().first()
    }
}
