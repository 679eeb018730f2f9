package app.account2

import app.camera.ProfileImageSource
import app.manifest.ManifestRepository

/**
 * Groups the upload service, manifest repository and image source that photo upload needs
 * together.
 */
internal class UploadPhotoDependencies (
    val uploadPhotoAPIService: UploadContext,
    val manifestManager: ManifestRepository,
    val storageManager: ProfileImageSource
)
