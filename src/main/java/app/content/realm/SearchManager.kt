/*
 * Builds search results: it fetches partners, keeps those whose names match a query, and assembles
 * a SearchResult from customer, partner, custom and category parts through SearchResultBuilder.
 * Partner loading depends on a feature flag and clears a cache first, while an empty search result
 * comes from a separate builder call.
 */
package app.content.realm

import account.UserTypeProvider
import android.content.Context
import app.lifecycle.CacheClearer
import app.partner4.PartnerRequestManager
import app.features.FeatureManager
import app.search.SearchResultBuilder
import com.beldevel.features.models.Feature
import com.beldevel.san.api.models.IPartner
import com.beldevel.search.models.CategorySearchResult
import com.beldevel.search.models.CustomSearchResult
import com.beldevel.search.models.CustomerSearchResult
import com.beldevel.search.models.PartnerSearchResultItem
import com.beldevel.search.models.SearchResult
import com.beldevel.search.models.SearchResultMode

class SearchManager(
  @JvmField val context: Context,
  val repository: SearchRepository,
  private val featureFlags: FeatureManager,
  private val partnerRequestManager: PartnerRequestManager,
  val userTypeProvider: UserTypeProvider,
  private val cacheClearer: CacheClearer
) {

  /**
   * When OldSanSearch is enabled the source list is empty, so the result is empty. Matching is a
   * case-insensitive substring test on the name, with a null name counting as empty: the query
   * "Gar" matches "Cigar Shop", and an empty query keeps every partner.
   */
  suspend fun getPartnerSearchResults(
    query: String
  ): List<PartnerSearchResultItem> = when {
    !featureFlags.isFeatureEnabled(Feature.OldSanSearch) -> {
      // The cache is cleared on every call that takes this branch, before the partners are
      // fetched.
      cacheClearer.clear(false)
      partnerRequestManager.getAllPartners()
    }
    else -> emptyList<IPartner>()
  }.filter {
    (it.name?.lowercase() ?: "").contains(query.lowercase(), false)
  }.map {
    // Each matching partner becomes one result item, in the order the list returned them.
    PartnerSearchResultItem(it)
  }

  /**
   * The search term is stored trimmed, so " shoes " becomes "shoes".
   */
  fun buildSearchResult(
    result: CustomerSearchResult?,
    partnerItems: List<PartnerSearchResultItem>?,
    customSearchResult: CustomSearchResult?,
    categorySearchResult: CategorySearchResult?,
    searchTerm: String
  ): SearchResult = SearchResultBuilder(context).apply {query = searchTerm.trim()
    mode = SearchResultMode.WITH_RESULTS
    // A null customer result, or any null list inside it, leaves that builder field at its
    // default.
    result?.let { searchResults ->
      searchResults.primaryResults?.let {
        primaryResults = it
      }
      searchResults.stockedBrands?.let {
        stockedBrands = it
      }
      searchResults.similarTo?.let {
        similarTo = it
      }
    }
    mode = SearchResultMode.WITH_RESULTS
    partnerItems?.let {
      partnerResults = it
    }
    // Custom and category results are assigned even when null, unlike the lists above.
    customResult = customSearchResult
    categoryResult = categorySearchResult
  }.build()

  /**
   * Result for a search with no hits: only the mode is set, with no query or lists.
   */
  fun buildEmptySearchResult(): SearchResult = SearchResultBuilder(context).apply {
    mode = SearchResultMode.NO_SEARCH_RESULTS
  }.build()
}
