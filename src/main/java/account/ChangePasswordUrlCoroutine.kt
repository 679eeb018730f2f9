/*
 * Looks up the change-password URL from the manager's manifest, suspending until the lookup
 * returns.
 */
package account

import app.manifest.ManifestUrlKey

class ChangePasswordUrlCoroutine(private val manager: AuthenticationRequestManager) {
    suspend operator fun invoke(): String = manager.manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_CHANGE_PASSWORD)
}
