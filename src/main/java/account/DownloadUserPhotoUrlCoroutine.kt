/*
 * Looks up the account photo image URL from the manager's manifest, suspending until it returns.
 */
package account

import app.manifest.ManifestUrlKey

class DownloadUserPhotoUrlCoroutine(private val manager: AuthenticationRequestManager) {
    suspend operator fun invoke(): String = manager.manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_PHOTO_IMAGE)
}
