/*
 * Supplies a three-page ViewPager2 adapter whose pages are the landing, results and suggestions
 * fragments, each built lazily on first use and then kept by the adapter. createFragment maps
 * position 1 to results, 2 to suggestions and any other position, including 0, to landing.
 */
package com.beldevel.search.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.lazy as componentLazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.search.ui.SearchLandingFragment
import app.search.ui.SearchResultsFragment
import app.search.SearchSuggestionsFragment

@ExperimentalCoroutinesApi
@FlowPreview
class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val searchResultsFragment: SearchResultsFragment by componentLazy { SearchResultsFragment() }
    val searchLandingFragment: SearchLandingFragment by componentLazy { SearchLandingFragment() }
    val searchSuggestionsFragment: SearchSuggestionsFragment by componentLazy { SearchSuggestionsFragment() }

    override fun getItemCount() = 3

    /**
     * Returns the one stored instance for each position, so creating a page again hands back the
     * same fragment object.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> searchResultsFragment
        2 -> searchSuggestionsFragment
        else -> searchLandingFragment
    }
}
