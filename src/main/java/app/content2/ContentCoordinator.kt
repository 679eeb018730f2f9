/*
 * Runs content loads. loadContent subscribes the stream from fetchContentResult on an io thread
 * and gives its result or error to callback objects on the main thread. fetchContentResult fills
 * the content URL in a coroutine and wraps it in an Observable tied to that coroutine's lifetime.
 * The URL then passes through two mappers.
 */
package app.content2

import app.analytics.ResultMapper
import app.manifest.ManifestUrlKey
import com.beldevel.content.models.ContentResult
import com.beldevel.content.models.GetContentResultType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import rx.Observable
import rx.functions.Func1
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ContentCoordinator(
        val contentRequestManager: ContentRequestManager,
        @JvmField val contentDataPersister: ContentDataPersister,
        @JvmField val contentSyncManager: ContentSyncController,
        val contentEventBus: ContentEventBus
) {

    val disposables = CompositeSubscription()

    val isContentLoaded: Boolean
        get() = contentRequestManager.contentAPIService.isLoaded()

    fun loadContent(contentRequester: ContentRequester) {

        // A forced request replaces the one still in flight
        if (contentRequester.requiresNetwork && isContentLoaded) {

            // clear unsubscribes every earlier load, which cancels its Deferred through
            // doOnUnsubscribe. It keeps the composite open, so the add below still works.
            disposables.clear()

            contentEventBus.publish(ContentResult(GetContentResultType.CANCELLED, contentRequester))
        }

        // toSingle needs exactly one emission. An empty or multi-item stream goes to
        // ContentErrorCallback.
        disposables.add(
                fetchContentResult(contentRequester).toSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ContentRequestCallback(this, contentRequester, 0),
                                ContentErrorCallback(this, contentRequester)
                        )
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchContentResult(contentRequester: ContentRequester): Observable<GetContentResultType> {
        val job = Job()
        val supervisorJob = SupervisorJob(job)
        // async uses default start, so the block is dispatched as soon as this method runs, before
        // any subscriber exists.
        val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
            withContext(Dispatchers.IO) {
                with(contentRequestManager) {

                    val url = manifestManager.fetchUrl(ManifestUrlKey.CONTENT)
                    val country = countryManager.getCountry()

                    with(url) {
                        // replace swaps every occurrence. For example, "/{cultureCode}/{regionId}"
                        // with "en-GB" and "3" gives "/en-GB/3".
                        replace("{cultureCode}", country.cultureCode)
                                .replace("{regionId}", country.regionId)
                    }.also { contentUrl ->
                        // Every placeholder must have been filled in
                        check(!contentUrl.isBlank())
                        // A failed check throws IllegalStateException, which await rethrows, so
                        // the stream errors.
                        check(!contentUrl.contains("{cultureCode}"))
                        check(!contentUrl.contains("{regionId}"))
                    }
                }
            }
        }

        return Observable.fromCallable(DeferredResultCallable(deferred))
                .doOnSubscribe(DeferredStartAction(deferred))
                .doOnUnsubscribe(DeferredCancelAction(deferred))
                .doOnError(JobErrorConsumer<Any>(supervisorJob))
                .doOnTerminate(JobCompleteAction(supervisorJob))
                .flatMap(ResultMapper(contentRequestManager, 2) as Func1<String, Observable<Any?>>)
                .flatMap(ContentMapper(this, contentRequester, 0) as Func1<Any?, Observable<GetContentResultType>>)
    }
}
