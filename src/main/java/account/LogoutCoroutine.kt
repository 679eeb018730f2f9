/*
 * Logs out through the logout service at the URL the manifest gives for logging out.
 */
package account

import app.manifest.ManifestUrlKey

class LogoutCoroutine(private val manager: AuthenticationRequestManager) {
    suspend operator fun invoke() = manager.logoutAPIService.logout(manager.manifestManager.fetchUrl(ManifestUrlKey.LOG_OUT))
}
