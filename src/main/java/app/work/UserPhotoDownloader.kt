/*
 * Downloads the signed-in user's profile photo and maps it into content for the given Context, as
 * an Rx Observable. The URL and user are resolved eagerly when getUserPhoto is called. The
 * download itself is deferred into the returned chain.
 */
package app.work

import account.AuthenticationRequestManager
import android.content.Context
import app.base.AnalyticsBroadcaster
import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException
import app.auth.ResponseMapper as DataConsumer
import app.login.ActionFunction
import app.login.ResponseFunction as ResultHandler
import kotlinx.coroutines.runBlocking
import app.callbacks2.ResponseMapper
import app.account2.PhotoDownloadErrorHandler as PhotoResponseHandler
import app.account2.ProfilePhotoAction as PhotoResponseListener
import app.account2.PhotoDependencies as UserPhotoRepository
import app.schedulers.SchedulerProvider
import rx.Observable
import rx.Single

class UserPhotoDownloader(val urlProvider: AuthenticationRequestManager, val broadcaster: AnalyticsBroadcaster) : UserPhotoSource {

    val scheduler: SchedulerProvider = SchedulerProvider

    override fun getUserPhoto(context : Context) : Observable<*> {
        // runBlocking holds the calling thread until the URL coroutine returns. This happens at
        // call time, before any subscription, so the io scheduler below does not cover it.
        var url = runBlocking { urlProvider.downloadUserPhotoUrlCoroutine() }
        val photoRepository = urlProvider.userPhotoRepository
        val photo: Single<ByteArray> = run {
            try {
                // Any exception from loading the user, or from building the URL, becomes an
                // errored Single wrapping it.
                val user = photoRepository.userProvider.loadUser()
                var imageId = user?.photo?.imageId ?: EMPTY_IMAGE_ID
                if (imageId.isEmpty()) {
                    imageId = EMPTY_IMAGE_ID
                }
                // An empty or missing id was mapped to the sentinel just above. Both cases
                // short-circuit to EMPTY_PHOTO without any network call.
                if (imageId == EMPTY_IMAGE_ID) {
                    // the user has no photo, so the default image bytes are used
                    return@run Single.just(UserPhotoRepository.EMPTY_PHOTO)
                }
                if (imageId.isNotEmpty()) {
                    // the url carries a {key} placeholder for the photo id
                    url = url.replace("{key}", imageId)
                }
            } catch (e: Exception) {
                return@run Single.error(DownloadUserPhotoInternalException(e))
            }
            // If "{key}" is still present after substitution, the download is refused with an
            // error.
            if (url.contains("{key}", false)) {
                Single.error(DownloadUserPhotoInternalException("No photo guid param applied to url"))
            } else {
                timber.log.Timber.d("Downloading user photo at url %s", url)
                // The chain runs on io. doOnError and doOnTerminate hand the repository to the two
                // listeners. The two flatMaps transform the bytes. onErrorResumeNext lets
                // ResultHandler supply a replacement stream. toSingle fails if the result emits
                // zero or more than one item.
                photoRepository.photoApi.downloadPhoto(url)
                    .doOnError(PhotoResponseHandler(photoRepository))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnTerminate(PhotoResponseListener(photoRepository))
                    .flatMap(ActionFunction<Any?, Observable<ByteArray>>(photoRepository, 1))
                    .flatMap(DataConsumer(photoRepository, 1) as rx.functions.Func1<ByteArray, Observable<ByteArray>>)
                    .onErrorResumeNext(ResultHandler<Throwable, Observable<ByteArray>>(photoRepository, 1))
                    .toSingle()
            }
        }
        // Each byte array is mapped through ContentDownloadFunction. onErrorReturn turns any
        // failure into one value from LOG_ERROR_RETURN_FALSE, so subscribers get a value and
        // completion instead of onError.
        return photo
            .subscribeOn(rx.schedulers.Schedulers.io())
            .toObservable()
            .map(ContentDownloadFunction(this, context, 0) as rx.functions.Func1<ByteArray, Any?>)
            .onErrorReturn(ResponseMapper.LOG_ERROR_RETURN_FALSE as rx.functions.Func1<Throwable, Any?>)
    }

    companion object {
        private const val EMPTY_IMAGE_ID = "00000000-0000-0000-0000-000000000000"
    }
}

/**
 * Runs the URL coroutine object against this manager.
 */
private suspend fun AuthenticationRequestManager.downloadUserPhotoUrlCoroutine(): String =
    account.DownloadUserPhotoUrlCoroutine(this)()

private val AuthenticationRequestManager.userPhotoRepository get() = downloadUserPhotoAPIService

private fun account.AccountAuthManager.loadUser() = getUser()

private fun network.api.ResourceDownloadApi.downloadPhoto(url: String) = downloadResource(url)
