/*
 * Submits a search suggestion to the API service and suspends until the resulting observable
 * yields its first value, which becomes the result. The request URL comes from the manifest
 * manager, and the request body pairs the suggestion's search text with the suggestion itself. A
 * cancellable coroutine subscribes to the observable on the IO scheduler. It resumes with the
 * first non-null item, with the error, or with a NoSuchElementException if the observable
 * completes empty. The same limit is applied as an Rx timeout on the source and as a coroutine
 * timeout around the suspension, and coroutine cancellation unsubscribes.
 */
package app.belvaren

import com.beldevel.search.models.SearchSuggestion
import com.beldevel.search.networking.models.SearchSuggestionRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import app.manifest.ManifestUrlKey
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SubmitSearchSuggestionCoroutine(
        private val config: SearchSuggestionsConfig,
        private val searchSuggestion: SearchSuggestion
) {

    /**
     * Because defaultValue is null, any error or timeout is thrown to the caller rather than
     * replaced by a fallback.
     */
    suspend operator fun invoke(): Any? {
        val observable = config.searchSuggestionsAPIService.submitSearchSuggestion(
                config.manifestManager.fetchUrl(ManifestUrlKey.SEARCH_SUGGESTION),
                SearchSuggestionRequest(searchSuggestion.searchText,
                        searchSuggestion.searchSuggestion),
                searchSuggestion
        )
        val retryCount = 0L
        val defaultValue: Boolean? = null
        // Milliseconds: 120000 is two minutes, used by both the Rx timeout operator and
        // withTimeout.
        val timeout = 120000L
        val scheduler = Schedulers.io()

        // Bridges the observable into a cancellable suspension
        val suspendFunction: suspend () -> Boolean = {
            suspendCancellableCoroutine { continuation ->
                var subscription: Subscription? = null
                // This error hook sits before the timeout operator, so a timeout raised below is
                // logged only by the later doOnError.
                var source = observable
                        .doOnError { throwable ->
                            if (defaultValue == null) {
                                Timber.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }
                        .timeout(timeout, TimeUnit.MILLISECONDS)
                if (retryCount > 0L) {
                    source = source.retry(retryCount)
                }
                val prepared = (if (defaultValue != null) {
                    source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue }
                } else {
                    source
                })
                        .filter { it != null }
                        .doOnError { throwable ->
                            Timber.e(throwable, "Error subscribing for observable value")
                            if (defaultValue == null) {
                                throw throwable
                            }
                        }
                        .doOnSubscribe {
                            // The lambda reads subscription only when cancellation happens, so it
                            // sees the value assigned after subscribe returns. Cancellation,
                            // including withTimeout expiry, then unsubscribes the Rx chain.
                            continuation.invokeOnCancellation { subscription?.unsubscribe() }
                        }
                // Completion after a value does nothing, because resuming makes the continuation
                // inactive. Completion with no value, including when every item was filtered out
                // as null, resumes with NoSuchElementException.
                subscription = (if (scheduler != null) prepared.subscribeOn(scheduler) else prepared)
                        .subscribe(
                                { t -> continuation.resume(t) },
                                { error -> continuation.resumeWithException(error) },
                                { if (continuation.isActive) continuation.resumeWithException(NoSuchElementException("Observable completed without a value")) }
                        )
            }
        }

        return supervisorScope {
            if (defaultValue == null) {
                // After 120 seconds withTimeout throws TimeoutCancellationException, which cancels
                // the suspension and so unsubscribes.
                withTimeout(timeout) { suspendFunction() }
            } else {
                withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
            }
        }
    }

}
