/*
 * Looks up the forgot-password URL from the manager's manifest, suspending until it returns.
 */
package account

import app.manifest.ManifestUrlKey

class RetrievePasswordUrlCoroutine(private val manager: AuthenticationRequestManager) {
    suspend operator fun invoke(): String = manager.manifestManager.fetchUrl(ManifestUrlKey.FORGOT_PASSWORD)
}
