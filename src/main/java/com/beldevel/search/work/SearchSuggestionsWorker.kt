/*
 * Runs a WorkManager coroutine job that waits for one Result from the injected suggestions
 * source's Rx observable. The shared mappers turn the source's values and errors into a Result.
 * The init block fills the source through AppComponent.inject, defined below, before doWork reads
 * it. A two-minute limit applies both as an Rx timeout and as a coroutine timeout. Anything that
 * escapes is logged inside a SearchSuggestionsWorkerException and becomes Result.failure().
 */
package com.beldevel.search.work

import timber.log.Timber

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.AppComponent
import app.belvaren.SearchSuggestionsConfig
import app.di.AppInjector
import app.search.SearchSuggestionRepository
import com.beldevel.search.networking.models.SearchSuggestionsAPIService
import network.api.SearchSuggestionApi
import search.receiver.SearchSuggestionsSourceImpl
import search.receiver.SearchSuggestionsSource
import rx.Subscription
import rx.functions.Func1
import app.work.WorkResultCallback
import app.work.WorkResultMapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SearchSuggestionsWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    init {
        // This must run at construction so the lateinit field is set before doWork, since reading
        // it while unset throws.
        AppInjector.from(context).inject(this)
    }

    @Inject
    lateinit var searchSuggestionsWorkerDelegate: SearchSuggestionsSource

    override suspend fun doWork(): Result {
        // The unchecked casts let the shared mappers apply here, and a mismatched type fails only
        // when a value or error passes through them.
        @Suppress("UNCHECKED_CAST")
        val source = searchSuggestionsWorkerDelegate.suggestions
            .map(WorkResultCallback.SEARCH_UPLOAD_RESULT as Func1<Any?, Result>)
            .onErrorReturn(WorkResultMapper.SEARCH_UPLOAD_ERROR as Func1<Throwable, Result>)
        return runCatching {
            // Value used instead of an error or a timeout; none is set here, so both fail the work.
            val defaultValue: Result? = null
            // With zero the retry step below is skipped, while a positive count would resubscribe
            // that many times after an error.
            val count = 0L
            // 120000 ms is two minutes, and whichever of the Rx timeout or the coroutine timeout
            // fires first ends the wait.
            val timeoutMillis = 120000L
            val scheduler = rx.schedulers.Schedulers.io()
            // Subscribes to the source and suspends until it emits a value or fails.
            val suspendFunction: suspend () -> Result = {
                suspendCancellableCoroutine { continuation ->
                    var subscription: Subscription? = null
                    var observable = source
                        .doOnError { throwable ->
                            if (defaultValue == null) {
                                Timber.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }
                        .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    if (count > 0L) {
                        observable = observable.retry(count)
                    }
                    // With no default the observable is used as it is, and the filter lets only a
                    // non-null Result resume the coroutine.
                    val awaited = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                        .filter { it != null }
                        .doOnError { throwable ->
                            Timber.e(throwable, "Error subscribing for observable value")
                            if (defaultValue == null) {
                                throw throwable
                            }
                        }
                        .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                    subscription = (if (scheduler != null) awaited.subscribeOn(scheduler) else awaited)
                        .subscribe({ t -> continuation.resume(t) }, { error -> continuation.resumeWithException(error) }, {})
                }
            }
            supervisorScope {
                if (defaultValue == null) {
                    // This throws TimeoutCancellationException after two minutes, and runCatching
                    // catches it.
                    withTimeout(timeoutMillis) { suspendFunction() }
                } else {
                    withTimeoutOrNull(timeoutMillis) { suspendFunction() } ?: defaultValue
                }
            }
        }.onFailure {
            Timber.d(SearchSuggestionsWorkerException(it))
        }.getOrElse {
            // Every failure, timeouts included, is reported as failure and not as retry.
            Result.failure()
        }
    }
}

/**
 * Members injection of the worker: the suggestions source over the search store, the manifest and
 * the suggestion API (as SearchViewInjector.injectSearchSuggestionsWorker builds it).
 */
fun AppComponent.inject(target: SearchSuggestionsWorker) {
    // The API client comes from the network component's REST adapter factory.
    val service = SearchSuggestionsAPIService(searchRepository, networkComponent.restAdapterFactory.create(SearchSuggestionApi::class.java))
    val repository = SearchSuggestionRepository(searchRepository, SearchSuggestionsConfig(manifestRepository, service))
    // This sets the field doWork reads, with the source wrapping the repository built above.
    target.searchSuggestionsWorkerDelegate = SearchSuggestionsSourceImpl(repository)
}
