/*
 * Turns the typed query into search results, a result-state code and saved suggestions for the
 * search screen. queryText is the only input: searchResults runs one search flow per query in
 * order, and searchPosition combines the latest text with the latest result to pick a display
 * state. searchMireria loads on its own on the IO dispatcher. onSuggestionSubmitted reads the
 * current text, saves it, and broadcasts an upload intent once the save succeeds.
 */
package com.beldevel.search

import account.UserTypeProvider
import app.analytics.AnalyticsTracker
import android.content.Intent
import com.beldevel.search.models.SearchSuggestion
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.base.EventBroadcaster
import com.beldevel.components.NavigationTarget
import com.beldevel.search.models.SearchResult
import com.beldevel.search.models.SearchResultMode
import app.deeplink2.UriDeepLinkListener
import deeplinking.InAppMessageHandler
import app.search3.SearchMireriaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.search.SearchResultSource
import app.search.SearchSuggestionActions

@ExperimentalCoroutinesApi
@FlowPreview
class SearchViewModel(
    private val searchRequestManager: SearchResultSource,
    val searchSuggestionsManager: SearchSuggestionActions,
    val inAppMessageHelper: InAppMessageHandler,
    val clickHandler: UriDeepLinkListener,
    val userTypeProvider: UserTypeProvider,
    val broadcaster: EventBroadcaster,
    val analyticsBroadcaster: AnalyticsTracker,
    private val searchMireriaRepository: SearchMireriaSource
) : ViewModel() {

    /**
     * The initial empty string is the first value the flows below see once they are collected.
     */
    val queryText: MutableLiveData<String> = MutableLiveData("")

    /**
     * flatMapConcat waits for each query's search flow to complete before starting the next, so
     * results arrive in query order; an error is logged and completes the stream, after which
     * later queries yield no more results.
     */
    val searchResults: LiveData<SearchResult> =
        queryText.asFlow().flatMapConcat {
            searchRequestManager.search(it)
        }.catch {
            Logger.e(it, it.message)
        }.asLiveData()

    /**
     * Errors are logged and replaced by one null value, so observers must accept null; the
     * upstream runs on Dispatchers.IO.
     */
    val searchMireria =
        searchMireriaRepository
            .getSearchMireria()
            .onEach {
                println("onEach: $it")
            }
            .catch {
                Logger.e(it, it.message)
                it.printStackTrace()
                emit(null)
            }
            .flowOn(Dispatchers.IO)
            .asLiveData()

    // 0: no query, 1: results to show, 2: query without results
    val searchPosition = queryText.asFlow().combine(searchResults.asFlow()) { searchText, result ->
        when {
            // combine emits only after both text and a result have arrived; empty text gives 0
            // whatever the result, e.g. clearing the box shows 0 even if the last result had
            // items.
            searchText.isEmpty() -> 0
            result.searchResultMode == SearchResultMode.NO_SEARCH_RESULTS -> 2
            // A null result list is not treated as empty and falls through to 1.
            result.searchResults?.isEmpty() == true -> 2
            else -> 1
        }
    }.asLiveData()

    val searchUiState: MutableLiveData<NavigationTarget?> = MutableLiveData()

    /**
     * Stores the typed text as a search suggestion, then asks for the upload; the upload receiver
     * queues the worker that sends the stored suggestions.
     */
    fun onSuggestionSubmitted() {
        // A null value is saved as an empty string.
        val text = queryText.value.orEmpty()
        // The same text fills both SearchSuggestion arguments; a failed save is only logged and
        // sends no intent.
        searchSuggestionsManager.saveSuggestion(SearchSuggestion(text, text)).subscribe(
            { broadcaster.sendIntent(Intent("com.beldevel.work.SEARCH_SUGGESTION_UPLOAD")) },
            { Logger.e(it, it.message) }
        )
    }
}
