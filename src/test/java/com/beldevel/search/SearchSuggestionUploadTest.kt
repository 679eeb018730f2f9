/*
 * Checks both ends of search-suggestion upload. The first test submits a query through
 * SearchViewModel and waits for the backend to store it. The second test calls
 * SearchSuggestionsConfig.submit directly, with a fake manifest and a fake API service, and
 * expects a prompt NoSuchElementException when the service's Observable completes empty.
 */
package com.beldevel.search

import android.content.Intent
import app.belvaren.SearchSuggestionsConfig
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.search.models.SearchSuggestion
import com.beldevel.search.networking.models.SearchSuggestionRequest
import com.beldevel.search.networking.models.SearchSuggestionsAPIService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import rx.Observable
import androidx.lifecycle.ViewModelProvider
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A suggestion submitted on the search screen: the upload broadcast's receiver queues the work that sends it to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SearchSuggestionUploadTest {
    /**
     * This is a per-test rule, not a class rule, so each test starts with its own backend.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun submittedSuggestionReachesTheBackend() {
        val app = backend.signIn("suggest@uni.example.ac.uk")
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        // The query text is set first because onSuggestionSubmitted is called with no arguments.
        viewModel.queryText.value = "vegan boots"
        viewModel.onSuggestionSubmitted()
        idle { backend.server.stored("searchSuggestions").any { it.contains("vegan boots") } }
        assertTrue(backend.server.stored("searchSuggestions").any { it.contains("vegan boots") })
    }

    /** An upload whose answer completes without a value fails at once, not at the two-minute timeout. */
    @Test
    fun anUploadThatCompletesWithoutAValueFailsAtOnce() {
        val manifest = object : ManifestRepository {
            // The URL points at the loopback address, but the overridden service below never makes
            // a network call.
            override suspend fun fetchUrl(key: ManifestUrlKey) = "http://127.0.0.1/search-suggestions"
            override fun getRegistrationUrlFlow(): Flow<String> = emptyFlow()
            override fun hasEmailOptInUrl() = false
        }
        val service = object : SearchSuggestionsAPIService(null, null) {
            // Observable.empty() completes without emitting, which is the case under test.
            override fun submitSearchSuggestion(authHeader: String?, request: SearchSuggestionRequest?, suggestion: SearchSuggestion?): Observable<Boolean> = Observable.empty()
        }
        val config = SearchSuggestionsConfig(manifest, service)
        // The ten-second withTimeout keeps a hang short, and runCatching captures whichever
        // exception ends the call.
        val failure = runCatching { runBlocking { withTimeout(10_000) { config.submit(SearchSuggestion("boots", "boots")) } } }.exceptionOrNull()
        // The message prints the actual failure, or null if none was thrown.
        assertTrue(failure.toString(), failure is NoSuchElementException)
    }
}
