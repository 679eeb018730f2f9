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

import app.login.LoginResultFilter

import combine.SearchDependencies

import com.beldevel.account.models.UserType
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

import localsearch.LocalSearchCombiner

import offers.MatchingOfferHandler

import tr.g_2
import tr.q_2

import java.util.concurrent.TimeUnit

import yr.n2_2

@ExperimentalCoroutinesApi
@FlowPreview
class SearchRequestManager(private val searchManager: SearchManager) : SearchResultSource {
    @Suppress("LongMethod")
    override fun search(query: String): Flow<SearchResult> = flow {
        // An empty query emits nothing, so the flow completes without a result.
        if (query.isNotEmpty()) {
            val sources: g_2<SearchResult> = if (searchManager.partnerApi.userType == UserType.GRADUATE) {
                val job = Job()
                val supervisorJob = SupervisorJob(job)
                val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
                    searchManager.searchGraduates(query)
                }
                g_2.a0(
                    g_2.w(BlockingAwaitCallable(deferred))
                        .m(StartDeferredAction(deferred))
                        .o(CancelDeferredAction(deferred))
                        .k(CompleteExceptionallyConsumer(supervisorJob))
                        .n(CompleteJobAction(supervisorJob)),
                    cs.i_2(query),
                    CombinerFunction(searchManager, 1)
                ).f(SearchResult())
                    .s(ResponseMapper(searchManager, 2))
            } else {
                val store = searchManager.repository.countryStore
                val microOfferResponse = g_2.g(SearchCustomersByName(store, query))
                Timber.d("Searching for %s", query)
                val matchingOfferResponse = g_2.g(SearchStockedBrands(store, query))
                    .t(ResultMapper.IDENTITY)
                    .h(MatchingOfferHandler.INSTANCE)
                    .V()
                Timber.d("Searching Similar objects for %s", query)
                val result = g_2.Z(
                    microOfferResponse,
                    matchingOfferResponse,
                    g_2.g(SearchSimilarTo(store, query))
                        .t(LoginResultFilter.INSTANCE)
                        .h(ContentFilter.CUSTOMER_ID)
                        .V(),
                    LocalSearchCombiner(store)
                )

                val job = Job()
                // A fresh job per call lets this suggestion search be completed or cancelled
                // without touching any other scope.
                val supervisorJob = SupervisorJob(job)
                val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async {
                    searchManager.searchSuggestions(query)
                }
                val suggestions = g_2.w(BlockingAwaitDeferredCallable(deferred))
                    .m(StartDeferredJobAction(deferred))
                    .o(CancelDeferredJobAction(deferred))
                    .k(CompletableJobErrorConsumer(supervisorJob))
                    .n(CompleteJobSignal(supervisorJob))

                val searchSuggestions = g_2.g(SearchSyncCallable(searchManager.repository.searchStore, query, 2))
                val categories = g_2.g(SearchSyncCallable(searchManager.repository.categoryStore, query, 1))
                val queryObservable = cs.i_2(query)
                val combiner = SearchDependencies(searchManager)
                // Zips all sources into a single search result
                cs.i_2(arrayOf<g_2<*>>(result, suggestions, searchSuggestions, categories, queryObservable))
                    .y(n2_2(combiner))
            }

            // Two minutes in milliseconds, 2 × 60 × 1000 = 120000, used for both the coroutine
            // timeout and the T call below.
            val twoMin = 120000L
            val timeout = supervisorScope {
                // If no result arrives in time, withTimeout cancels the wait and throws
                // TimeoutCancellationException out of this flow.
                withTimeout(twoMin) {
                    suspendCancellableCoroutine<SearchResult> { cont ->
                        var subscription: q_2? = null
                        subscription = sources
                            .k { throwable: Throwable ->
                                Timber.e(throwable, "Error in source observable")
                                // Logs, then rethrows rather than swallowing the error.
                                throw throwable
                            }
                            .T(twoMin, TimeUnit.MILLISECONDS)
                            .r { o -> o != null }
                            .k { throwable: Throwable ->
                                Timber.e(throwable, "Error subscribing for observable value")
                                throw throwable
                            }
                            .m {
                                // The subscription may not be assigned yet when this runs, hence
                                // the null check before unsubscribing.
                                cont.invokeOnCancellation { subscription?.unsubscribe() }
                            }
                            .P(`is`.a_2.c())
                            .O(
                                { result -> cont.resume(result) },
                                { error -> cont.resumeWithException(error) },
                                { }
                            )
                    }
                }
            }

            // Emits at most once per collection, and only for a non-empty query.
            emit(timeout)
        }
    }.debounce(150)
        .flowOn(Dispatchers.IO)
}
