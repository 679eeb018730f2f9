package app.account2

import account.AccountAuthManager
import app.camera.ProfileImageSource
import network.api.ResourceDownloadApi

/**
 * What the user-photo download needs: the download endpoint, the account store and where the photo is kept.
 */
internal class PhotoDependencies(
    val resourceDownloadApi: ResourceDownloadApi,
    val authenticationManager: AccountAuthManager,
    val photoStorage: ProfileImageSource,
) {
    /** The account store the user (and its photo id) is read from. */
    val userProvider: AccountAuthManager get() = authenticationManager

    /** The download endpoint of the photo. */
    val photoApi: ResourceDownloadApi get() = resourceDownloadApi

    companion object {
        /** The photo of a user with none of their own: no bytes. */
        @JvmField
        val EMPTY_PHOTO = ByteArray(0)
    }
}
