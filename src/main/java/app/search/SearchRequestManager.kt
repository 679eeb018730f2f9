/*
 * Turns a query string into a cold Flow that emits at most one SearchResult per collection, built
 * from RxJava Observables and bridged into a coroutine. The user type picks the source tree:
 * graduate users get partner results zipped with the query and run through ResponseMapper.
 * Everyone else gets customer, stocked-brand and similar-to lookups from the category store,
 * zipped with partner suggestions, search-store suggestions and category matches. In both branches
 * the partner lookup runs as a coroutine async under its own SupervisorJob, wrapped in
 * fromCallable. The combined Observable is subscribed on Rx's io scheduler inside
 * suspendCancellableCoroutine, under a two-minute limit.
 */
package app.search

import timber.log.Timber

import app.auth.ResponseMapper

import app.content.realm.BlockingAwaitCallable
import app.content.realm.BlockingAwaitDeferredCallable
import app.content.realm.CancelDeferredAction
import app.content.realm.CancelDeferredJobAction
import app.content.realm.CompleteExceptionallyConsumer
import app.content.realm.CompleteJobAction
import app.content.realm.CompleteJobSignal
import app.content.realm.CompletableJobErrorConsumer
import app.content.realm.SearchManager
import app.content.realm.StartDeferredAction
import app.content.realm.StartDeferredJobAction

import app.content2.CombinerFunction
import app.content2.SearchSyncCallable

import app.database.ResultMapper
import app.database.SearchCustomersByName
import app.database.SearchSimilarTo
import app.database.SearchStockedBrands

import app.functions.ContentFilter

import com.beldevel.account.models.UserType
import com.beldevel.customer.models.Customer
import com.beldevel.customer.models.SimilarTo
import com.beldevel.customer.models.StockedBrand
import com.beldevel.search.models.CategorySearchResult
import com.beldevel.search.models.CustomSearchResult
import com.beldevel.search.models.CustomerSearchResult
import com.beldevel.search.models.NameOrAliasSearchResult
import com.beldevel.search.models.PartnerSearchResultItem
import com.beldevel.search.models.SearchResult

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

import rx.Observable
import rx.Subscription
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * The class holds no state besides searchManager; each search call builds its own jobs and
 * Observables, so calls share no work.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SearchRequestManager(private val searchManager: SearchManager) : SearchResultSource {
    /**
     * An empty query completes the flow without emitting. Each collection emits at most once and
     * then completes, so debounce(150) passes the value on at completion instead of holding it
     * back. flowOn moves the block, including the suspended wait, onto Dispatchers.IO.
     */
    @Suppress("LongMethod")
    override fun search(query: String): Flow<SearchResult> = flow {
        if (query.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val sources: Observable<SearchResult> = if (searchManager.userTypeProvider.getUserType() == UserType.GRADUATE) {
                // supervisorJob is a child of job, and the async scope runs on it. Because async
                // starts with the default mode, the partner lookup begins as soon as this branch
                // is built, before anything subscribes.
                val job = Job()
                val supervisorJob = SupervisorJob(job)
                val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
                    searchManager.getPartnerSearchResults(query)
                }
                // defaultIfEmpty turns a zip that completes with no value into an empty
                // SearchResult(). Either outcome then goes through ResponseMapper's flatMap.
                Observable.zip(
                    Observable.fromCallable(BlockingAwaitCallable(deferred))
                        .doOnSubscribe(StartDeferredAction(deferred))
                        .doOnUnsubscribe(CancelDeferredAction(deferred))
                        .doOnError(CompleteExceptionallyConsumer(supervisorJob))
                        .doOnTerminate(CompleteJobAction(supervisorJob)),
                    Observable.just(query),
                    CombinerFunction(searchManager, 1) as Func2<List<PartnerSearchResultItem>, String, SearchResult>
                ).defaultIfEmpty(SearchResult())
                    .flatMap(ResponseMapper(searchManager, 2) as Func1<SearchResult, Observable<SearchResult>>)
            } else {
                // Observable.defer delays building each search object and calling call() until
                // subscription, so the store is queried only when the zip below subscribes.
                val store = searchManager.repository.getCategoryStore()
                val microOfferResponse = Observable.defer { SearchCustomersByName(store, query).call() as Observable<NameOrAliasSearchResult<Customer>> }
                // In the stocked-brand chain, each list is flattened and only the first brand per
                // customer id is kept. Brands with a null customer all share one key, so only one
                // of them survives. Example: brands for customers 7, 7 and 9 become two items.
                Timber.d("Searching for %s", query)
                // Stocked brands, one per customer.
                val matchingOfferResponse = Observable.defer { SearchStockedBrands(store, query).call() as Observable<List<StockedBrand>> }
                    .flatMapIterable { it }
                    .distinct { it.customer?.id }
                    .toList()
                Timber.d("Searching Similar objects for %s", query)
                // toList always emits exactly one list, possibly empty, for the brand and
                // similar-to sources. Similar-to items are deduplicated by the key that
                // ContentFilter.CUSTOMER_ID returns. If the customer source completes without a
                // value, the zip completes empty.
                val result = Observable.zip(
                    microOfferResponse,
                    matchingOfferResponse,
                    Observable.defer { SearchSimilarTo(store, query).call() as Observable<List<SimilarTo>> }
                        .flatMapIterable { it }
                        .distinct(ContentFilter.CUSTOMER_ID as Func1<SimilarTo, Any>)
                        .toList()
                ) { customers, stocked, similar -> CustomerSearchResult(customers, stocked, similar) }

                // This job pair is separate from the graduate branch's, and the partner lookup
                // again starts right away.
                val job = Job()
                val supervisorJob = SupervisorJob(job)
                val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
                    searchManager.getPartnerSearchResults(query)
                }
                val suggestions = Observable.fromCallable(BlockingAwaitDeferredCallable(deferred))
                    .doOnSubscribe(StartDeferredJobAction(deferred))
                    .doOnUnsubscribe(CancelDeferredJobAction(deferred))
                    .doOnError(CompletableJobErrorConsumer(supervisorJob))
                    .doOnTerminate(CompleteJobSignal(supervisorJob))

                // Both sources are deferred, so SearchSyncCallable is built and called only on
                // subscription.
                val searchSuggestions = Observable.defer { SearchSyncCallable(searchManager.repository.getSearchStore(), query, 2).call() as Observable<CustomSearchResult> }
                val categories = Observable.defer { SearchSyncCallable(searchManager.repository.getCategoryRepository(), query, 1).call() as Observable<CategorySearchResult> }
                // The zip below reads each part back by its index, so the order of the list must
                // match the casts; reordering either one causes a ClassCastException.
                val queryObservable = Observable.just(query)
                // Zips all sources into a single search result
                Observable.zip(listOf<Observable<*>>(result, suggestions, searchSuggestions, categories, queryObservable)) { parts ->
                    searchManager.buildSearchResult(
                        parts[0] as CustomerSearchResult?, parts[1] as List<PartnerSearchResultItem>?,
                        parts[2] as CustomSearchResult?, parts[3] as CategorySearchResult?, parts[4] as String
                    )
                }
            }

            // Two minutes in milliseconds, 2 × 60 × 1000 = 120000, used for both the coroutine
            // timeout and the Rx timeout below.
            val twoMin = 120000L
            // withTimeout throws TimeoutCancellationException after 120000 ms. The exception ends
            // the flow at the collector, and the cancellation runs the unsubscribe hook below.
            val timeout = supervisorScope {
                withTimeout(twoMin) {
                    // The coroutine resumes only on a value or an error. If the sources complete
                    // with no value, the empty onCompleted leaves it waiting until the timeout.
                    suspendCancellableCoroutine<SearchResult> { cont ->
                        var subscription: Subscription? = null
                        // The variable is assigned only after subscribe returns. The cancellation
                        // lambda reads it when it runs, not when it is registered.
                        subscription = sources
                            .doOnError { throwable: Throwable ->
                                Timber.e(throwable, "Error in source observable")
                                // This first handler sees errors from the sources. A
                                // TimeoutException from timeout() below reaches only the second
                                // handler.
                                throw throwable
                            }
                            .timeout(twoMin, TimeUnit.MILLISECONDS)
                            .filter { o -> o != null }
                            .doOnError { throwable: Throwable ->
                                Timber.e(throwable, "Error subscribing for observable value")
                                throw throwable
                            }
                            .doOnSubscribe {
                                // The handler is registered at subscribe time, so a timeout or a
                                // cancelled collector unsubscribes the whole Rx chain.
                                cont.invokeOnCancellation { subscription?.unsubscribe() }
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { result -> cont.resume(result) },
                                { error -> cont.resumeWithException(error) },
                                { }
                            )
                    }
                }
            }

            // The name holds the search result, not a timeout value. If the limit is hit, this
            // line is never reached.
            emit(timeout)
        }
    }.debounce(150)
        .flowOn(Dispatchers.IO)
}
