/*
 * Loads personalised content by URL and counts overlapping loads, so that isLoaded reflects
 * whether any is still running.
 */
package app.content2

import com.beldevel.content.models.ContentResultType
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import network.api.PersonalisedContentApi
import rx.Observable
import rx.schedulers.Schedulers
import rx.functions.Action0
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import app.categories.mapping.ResultMapper

class ContentRepository internal constructor(
        private val contentAPI: PersonalisedContentApi
) : ContentRequestService {

    /**
     * True while a request is in flight; isLoaded reports this flag as is.
     */
    @JvmField var loaded = false

    /**
     * Active load count. With two overlapping loads the count goes 1, 2, then 1 (still loaded)
     * when one ends, then 0 (not loaded).
     */
    private val inFlight = AtomicInteger()

    override fun isLoaded() = loaded

    override fun load(url: String): Observable<Result<ContentResultType, ContentResponse>> =
            Observable.defer {
                val done = AtomicBoolean()
                // done allows one decrement per subscription even when termination is followed by
                // unsubscribe.
                val end = Action0 { if (done.compareAndSet(false, true)) { loaded = inFlight.decrementAndGet() > 0 } }
                contentAPI.fetchPersonalisedContent(url)
                        .doOnSubscribe { loaded = inFlight.incrementAndGet() > 0 }
                        .doOnTerminate(end)
                        .doOnUnsubscribe(end)
                        .subscribeOn(Schedulers.io())
                        .map(ResultMapper.contentResultMapper) as Observable<Result<ContentResultType, ContentResponse>>
            }
}
