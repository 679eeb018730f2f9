package app.search

import android.content.Context
import com.beldevel.R
import com.beldevel.customer.models.Customer
import com.beldevel.customer.models.SimilarTo
import com.beldevel.customer.models.StockedBrand
import com.beldevel.search.models.CategorySearchResult
import com.beldevel.search.models.CustomSearchResult
import com.beldevel.search.models.ISearchResult
import com.beldevel.search.models.NameOrAliasSearchResult
import com.beldevel.search.models.PartnerSearchResultItem
import com.beldevel.search.models.SearchNoSearchResultsHeader
import com.beldevel.search.models.SearchNoSearchResultsTitle
import com.beldevel.search.models.SearchResult
import com.beldevel.search.models.SearchResultMode

/**
 * Collects the parts of one search answer and flattens them into the rows the results list shows:
 * categories, custom results, customers (starts-with before contains), partners, stocked brands
 * and similar brands. With no results the rows are the no-results header and title.
 */
class SearchResultBuilder(private val context: Context) {
    var query: String = ""
    var mode: SearchResultMode = SearchResultMode.EMPTY
    var primaryResults: NameOrAliasSearchResult<Customer>? = null
    var stockedBrands: List<StockedBrand> = emptyList()
    var similarTo: List<SimilarTo> = emptyList()
    var partnerResults: List<PartnerSearchResultItem> = emptyList()
    var customResult: CustomSearchResult? = null
    var categoryResult: CategorySearchResult? = null

    fun build(): SearchResult {
        val rows = ArrayList<ISearchResult>()
        if (mode == SearchResultMode.NO_SEARCH_RESULTS) {
            rows += SearchNoSearchResultsHeader()
            rows += SearchNoSearchResultsTitle(context.getString(R.string.search_no_results))
        } else {
            categoryResult?.let { rows += it.startsWithResult.orEmpty() + it.containsResult.orEmpty() }
            customResult?.let { rows += it.startsWithResult.orEmpty() + it.containsResult.orEmpty() }
            primaryResults?.let { rows += it.startsWithResult.orEmpty() + it.containsResult.orEmpty() }
            rows += partnerResults
            rows += stockedBrands
            rows += similarTo
        }
        return SearchResult(rows, mode, query)
    }
}
