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
)
