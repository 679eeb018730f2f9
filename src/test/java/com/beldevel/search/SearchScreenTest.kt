package com.beldevel.search

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkEvent
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.SimpleLinkable
import deeplink.DeepLink
import deeplink.LinkHandler
import backend.activated
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.SearchLandingFragment
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.pages.homeAfterOnboarding
import com.beldevel.pages.texts
import app.search.ui.SearchResultsFragment
import app.search.SearchSuggestionsFragment
import com.beldevel.search.models.SearchSuggestion
import io.realm.Realm
import java.util.Date
import android.widget.SearchView
import com.beldevel.HostedApplication
import com.beldevel.categories.CategoryActivity
import com.beldevel.MyApplication
import com.beldevel.search.highlights.SearchHighlightsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search as the home screen opens it: the landing page first, its highlights carousel showing the served search placement's post; a typed query's results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SearchScreenTest {
    @get:Rule
    val backend = BackendRule("""{"search_ads_enabled":"true"}""")

    @Test
    fun searchOpensOnTheLandingPageWithItsHighlights() {
        // Search ads are on in the stand-in's remote config, which the app fetches (by the home screen's resume at the latest).
        // The home screen's toolbar search button starts the screen.
        val main = homeAfterOnboarding()
        activated("search_ads_enabled")
        idle { main.findViewById<View>(com.beldevel.R.id.action_main_search)?.isShown == true }
        main.findViewById<View>(com.beldevel.R.id.action_main_search)!!.performClick()
        val started = mutableListOf<Intent>()
        idle { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == SearchActivity::class.java.name } }
        val intent = started.first { it.component?.className == SearchActivity::class.java.name }
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle { activity.supportFragmentManager.fragments.any { it is SearchLandingFragment } }
        assertEquals(0, activity.binding.searchFragmentContainer.currentItem)
        val landing = activity.supportFragmentManager.fragments.first { it is SearchLandingFragment }
        val highlights = landing.view!!.findViewById<SearchHighlightsView>(com.beldevel.R.id.fragment_search_highlights)!!
        // The carousel holds the post of the search placement that the backend serves.
        idle { texts(highlights).contains("Spring shoes are in") }
        assertTrue(texts(highlights).contains("Spring shoes are in"))
        // Opening the screen syncs the served content into the search stores; a query typed then turns the screen to its
        // results, which list the served item that matches it.
        idle { ((activity.application as MyApplication).appComponent as account.AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        val searchView = activity.binding.searchToolbar.menu.findItem(com.beldevel.R.id.action_search).actionView as SearchView
        searchView.setQuery("help", false)
        idle { activity.supportFragmentManager.fragments.any { it is SearchResultsFragment && texts(it.view!!).contains("Help with codes") } }
        val results = activity.supportFragmentManager.fragments.first { it is SearchResultsFragment }
        assertTrue(texts(results.view!!).contains("Help with codes"))
    }

    /**
     * A query with no results turns the screen to the suggestion page, which holds the query: sending it there stores it in the
     * search store, and uploading the stored suggestions clears them from it; one stored over 7 days ago is dropped unsent.
     */
    @Test
    fun aQueryWithoutResultsIsSentFromTheSuggestionPage() {
        val app = backend.signIn("hist@uni.example.ac.uk")
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle { (app.appComponent as account.AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        val store = app.appComponent.searchRepository.getSearchStore().configuration
        val old = SearchSuggestion("wool socks", "wool socks").apply { `realmSet$createdAt`(Date(System.currentTimeMillis() - 8 * 86_400_000L)) }
        Realm.getInstance(store).use { realm -> realm.executeTransaction { it.copyToRealm(old) } }
        val searchView = activity.binding.searchToolbar.menu.findItem(com.beldevel.R.id.action_search).actionView as SearchView
        searchView.setQuery("bamboo socks", false)
        val page = { activity.supportFragmentManager.fragments.firstOrNull { it is SearchSuggestionsFragment } as SearchSuggestionsFragment? }
        idle { activity.binding.searchFragmentContainer.currentItem == 2 && page()?.binding?.viewSearchSuggestionsSubmit?.isEnabled == true }
        assertEquals("bamboo socks", page()!!.binding.viewSearchSuggestionsSuggestionInput.text.toString())
        page()!!.binding.viewSearchSuggestionsSubmit.performClick()
        val stored = { Realm.getInstance(store).use { realm -> realm.where(SearchSuggestion::class.java).findAll().count() } }
        idle { backend.server.stored("searchSuggestions").any { it.contains("bamboo socks") } && stored() == 0 }
        assertTrue(backend.server.stored("searchSuggestions").any { it.contains("bamboo socks") })
        assertTrue(backend.server.stored("searchSuggestions").none { it.contains("wool socks") })
        assertEquals(0, stored())
    }

    /** A query's category row opens that category's page in the app, as the app's category link does. */
    @Test
    fun aCategoryRowOpensTheCategoryPage() {
        val activity = searchFor("cat@uni.example.ac.uk", "coffee")
        val list = { activity.supportFragmentManager.fragments.firstOrNull { it is SearchResultsFragment }?.view?.findViewById<RecyclerView>(com.beldevel.R.id.fragment_search_results_recyclerview) }
        val row = { list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { "Food & Drink" in texts(it) } } }
        idle { row() != null }
        row()!!.performClick()
        var next: Intent? = null
        idle { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(next.toString(), CategoryActivity::class.java.name, next?.component?.className)
    }

    /** A brand found as similar to the query's brand says which brand, by its name. */
    @Test
    fun aSimilarBrandsTagLineNamesThePartner() {
        val activity = searchFor("similar@uni.example.ac.uk", "pixel")
        val results = { activity.supportFragmentManager.fragments.firstOrNull { it is SearchResultsFragment }?.view?.let(::texts).orEmpty() }
        idle { "Northwind Apparel" in results() }
        assertTrue(results().toString(), "Similar to Pixel Works" in results())
    }

    /** A deeplink event on the search screen hands its own link to the screen's link handler. */
    @Test
    fun aDeeplinkEventOpensItsLink() {
        val app = backend.signIn("link@uni.example.ac.uk")
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val opened = mutableListOf<ILinkable?>()
        activity.searchNavigator = object : LinkHandler {
            override fun handleLinkable(context: Context, linkable: ILinkable): Boolean = opened.add(linkable)
            override fun handleDeepLink(context: Context, deepLink: DeepLink): Boolean = false
        }
        val link = SimpleLinkable(link = "https://example.com/perks")
        ViewModelProvider(activity)[SearchViewModel::class.java].searchUiState.value = DeeplinkEvent(link)
        assertEquals(listOf(link), opened)
    }

    /** [email]'s search screen, once the content has synced, with [query] typed in its toolbar. */
    private fun searchFor(email: String, query: String): SearchActivity {
        val app = backend.signIn(email)
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle { (app.appComponent as account.AccountGraph).contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        val searchView = activity.binding.searchToolbar.menu.findItem(com.beldevel.R.id.action_search).actionView as SearchView
        searchView.setQuery(query, false)
        return activity
    }
}
