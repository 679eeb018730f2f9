package app.account2

import account.AccountAuthManager
import com.beldevel.account.models.Photo
import com.beldevel.account.photo.exceptions.UploadTechFailureException
import com.beldevel.account.photo.models.UploadPhotoResponse
import java.io.File
import network.api.PhotoUploadApi
import org.joda.time.DateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable

/**
 * The profile-photo upload service: posts the photo as JPEG to the account photo URL and, once the
 * backend accepts it, stores the returned photo id, stamped now, as the account's photo metadata.
 */
class UploadContext internal constructor(
    private val uploadPhotoAPI: PhotoUploadApi,
    @JvmField val authManager: AccountAuthManager
) {
    internal fun uploadPhoto(url: String, photo: File): Observable<UploadPhotoResponse> =
        uploadPhotoAPI.uploadPhoto(url, photo.asRequestBody("image/jpeg".toMediaType()))
            .map { response -> response.body()?.takeIf { response.isSuccessful } ?: throw UploadTechFailureException() }
            .doOnNext { uploaded ->
                authManager.accountManager.setUserData(
                    authManager.accountProvider.get(), "USER_PHOTO_META_DATA", Photo(uploaded.photoId, DateTime.now()).toString()
                )
            }
}
