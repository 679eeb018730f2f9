package app.push.rx

import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import network.api.PushRegistrationApi
import retrofit2.Response

/**
 * Sends this device's push registration (device, token and whether push is enabled) to the
 * backend's PUSH_REGISTER URL and hands back the backend's response.
 */
internal class PushTokenStore(
    private val api: PushRegistrationApi,
    private val manifestRepository: ManifestRepository,
    private val requestProvider: PushRegistrationRequestProvider
) {
    suspend fun updatePushToken(token: String, pushEnabled: Boolean): Response<Void> {
        val url = manifestRepository.fetchUrl(ManifestUrlKey.PUSH_REGISTER)
        return api.registerPush(url, requestProvider.createRegistrationRequest(pushEnabled, token))
            .toBlocking()
            .first()
    }
}
