/*
 * When invoked, fetches the reset-password validation URL from the manifest, suspending until the
 * fetch returns.
 */
package account

import app.manifest.ManifestUrlKey

class ValidateTokenPasswordUrl(private val authenticationRequestManager: AuthenticationRequestManager) {
    suspend operator fun invoke() = authenticationRequestManager.manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_VALIDATE_RESET_PASSWORD)
}
