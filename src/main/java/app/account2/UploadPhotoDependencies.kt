/*
 * Bundles the services that upload the cropped profile photo to the URL taken from the manifest.
 */
package app.account2

import app.camera.ProfileImageSource
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadPhotoDependencies (
    val uploadPhotoAPIService: UploadContext,
    val manifestManager: ManifestRepository,
    val storageManager: ProfileImageSource
) {
    /** Uploads the cropped profile photo, when there is one, to the account photo URL. */
    suspend fun uploadPhotos() {
        // A missing or empty file returns early, before the URL lookup.
        val photo = storageManager.getCropImageFile()?.takeIf { it.exists() && it.length() > 0L } ?: return
        val url = manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_PHOTO)
        // Blocks an IO thread for the first upload result; an error or empty stream throws.
        withContext(Dispatchers.IO) { uploadPhotoAPIService.uploadPhoto(url, photo).toBlocking().first() }
    }
}
