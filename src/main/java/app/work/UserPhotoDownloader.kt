package app.work

import account.AuthenticationRequestManager
import android.content.Context
import app.base.AnalyticsBroadcaster
import callbacks.RequestCallback
import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException
import consumers.DataConsumer
import handlers.ResponseHandler
import handlers.ResultHandler
import kotlinx.coroutines.runBlocking
import mappers.ResponseMapper
import photo.PhotoResponseHandler
import photo.PhotoResponseListener
import photo.UserPhotoRepository
import schedulers.DefaultSchedulerProvider
import schedulers.SchedulerProvider
import tr.g_2
import tr.k_2

/**
 * Builds the user's photo from the url and repository held by urlProvider.
 */
class UserPhotoDownloader(val urlProvider: AuthenticationRequestManager, val broadcaster: AnalyticsBroadcaster) : UserPhotoSource {

    val scheduler: SchedulerProvider = DefaultSchedulerProvider

    override fun getUserPhoto(context : Context) : g_2<*> {
        // Blocks the calling thread until the url coroutine completes.
        var url = runBlocking { urlProvider.downloadUserPhotoUrlCoroutine() }
        val photoRepository = urlProvider.userPhotoRepository
        val photo: k_2<ByteArray> = run {
            try {
                val user = photoRepository.userProvider.loadUser()
                // A missing or empty id is mapped to EMPTY_IMAGE_ID, so one check covers all three
                // cases.
                var imageId = user?.photo?.imageId ?: EMPTY_IMAGE_ID
                if (imageId.isEmpty()) {
                    imageId = EMPTY_IMAGE_ID
                }
                if (imageId == EMPTY_IMAGE_ID) {
                    // the user has no photo, so the default image bytes are used
                    return@run cs.k_2(UserPhotoRepository.EMPTY_PHOTO)
                }
                if (imageId.isNotEmpty()) {
                    // the url carries a {key} placeholder for the photo id
                    url = url.replace("{key}", imageId)
                }
            } catch (e: Exception) {
                // Any failure while loading the user becomes a failed result instead of
                // propagating.
                return@run k_2.b(DownloadUserPhotoInternalException(e))
            }
            // A url still holding {key} would request the wrong resource, so it fails here instead
            // of downloading.
            if (url.contains("{key}", false)) {
                k_2.b(DownloadUserPhotoInternalException("No photo guid param applied to url"))
            } else {
                ms.a_2.a("Downloading user photo at url %s", url)
                photoRepository.photoApi.downloadPhoto(url)
                    .m(RequestCallback(photoRepository, 1))
                    .n(PhotoResponseHandler(photoRepository))
                    .P(`is`.a_2.c())
                    .k(PhotoResponseListener(photoRepository))
                    .s(ResponseHandler(photoRepository, 1))
                    .s(DataConsumer(photoRepository, 1))
                    .D(ResultHandler(photoRepository, 1))
                    .W()
            }
        }
        return photo
            .g(`is`.a_2.c())
            .h()
            .z(ContentDownloadFunction(this, context, 0))
            .E(ResponseMapper.USER_PHOTO_FALLBACK)
    }

    companion object {
        /**
         * Sentinel id meaning the user has no photo of their own.
         */
        private const val EMPTY_IMAGE_ID = "00000000-0000-0000-0000-000000000000"
    }
}
