package com.beldevel.search

import android.content.Intent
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
    @get:Rule
    val backend = BackendRule()

    @Test
    fun submittedSuggestionReachesTheBackend() {
        val app = backend.signIn("suggest@uni.example.ac.uk")
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        viewModel.queryText.value = "vegan boots"
        viewModel.onSuggestionSubmitted()
        idle { backend.server.stored("searchSuggestions").any { it.contains("vegan boots") } }
        assertTrue(backend.server.stored("searchSuggestions").any { it.contains("vegan boots") })
    }
}
