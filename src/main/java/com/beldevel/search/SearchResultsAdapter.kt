/*
 * Feeds a RecyclerView with a mixed list of search results, picking a row layout from each item's
 * runtime type and, for some items, the current user type. getItemViewType turns that choice into
 * the int value of SearchViewType, and both onCreateViewHolder and onBindViewHolder map the int
 * back to the enum, so each holder cast in binding depends on the bind-time type matching the
 * create-time type. setSearchResults only swaps the stored result and does not notify the
 * RecyclerView, so the caller must trigger the refresh. A click either opens a link through the
 * LinkHandler or starts PartnerPageActivity, then sends an analytics event that carries the
 * current search query.
 */
package com.beldevel.search

import account.UserTypeProvider
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AnalyticsBroadcaster
import com.beldevel.R
import com.beldevel.account.models.UserType
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.categories.models.ProcessedCategory
import com.beldevel.customer.models.Customer
import com.beldevel.customer.models.SimilarTo
import com.beldevel.customer.models.StockedBrand
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.perk.models.Channel
import com.beldevel.perk.models.Perk
import com.beldevel.search.models.CustomSearchResultItem
import com.beldevel.search.models.ISearchResult
import com.beldevel.search.models.ISecondaryResult
import com.beldevel.search.models.PartnerSearchResultItem
import com.beldevel.search.models.SearchNoSearchResultsHeader
import com.beldevel.search.models.SearchNoSearchResultsTitle
import com.beldevel.search.models.SearchResult
import com.beldevel.search.models.SearchResultTitle
import media.ImageRequestCreator
import media.ImageManager as ImageUrlResolver
import logging.Logger
import app.perk.PerkListData
import app.perk.PerkSelectorFactory
import deeplink.LinkHandler
import deeplink.LinkHost
import deeplink.RoutingDeepLinkBuilder
import app.ui.util.getStringSafe
import app.search.SearchViewType
import app.search.SearchViewType.VIEW_TYPE_CATEGORY
import app.search.SearchViewType.VIEW_TYPE_NO_SEARCH_RESULTS_HEADER
import app.search.SearchViewType.VIEW_TYPE_RESULT
import app.search.SearchViewType.VIEW_TYPE_TITLE

class SearchResultsAdapter(
        private val context: Context,
        private val deepLinkRouter: LinkHandler,
        private val imageManager: ImageUrlResolver,
        private val broadcaster: AnalyticsBroadcaster,
        private val perkResolver: PerkSelectorFactory,
        private val userTypeProvider: UserTypeProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setSearchResults. The click listeners read searchQuery from whichever
     * result is stored at click time, not from the one stored when the row was bound.
     */
    private var searchResult = SearchResult()

    class SectionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView

        init {
            // The whole row view is cast, so the root of the search_section_header layout must be
            // a TextView or construction throws ClassCastException.
            title = view as TextView
        }
    }

    class NoSearchResultsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SearchResultRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val customerName: TextView = requireRowChild(view, R.id.search_result_row_customer_name)

        init {
            // The divider is looked up only to require that it exists, so a row layout without it
            // fails when the holder is created.
            requireRowChild<View>(view, R.id.search_result_row_divider)
        }

        val image: ImageView = requireRowChild(view, R.id.search_result_row_image)
        val subtitle: TextView = requireRowChild(view, R.id.search_result_row_subtitle)
    }

    class CategoryRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryName: TextView = requireRowChild(view, R.id.search_result_row_category_name)

        init {
            requireRowChild<View>(view, R.id.search_result_row_divider)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val result: ISearchResult = searchResult.searchResults[position]
        val type = userTypeProvider.getUserType()

        // Only students get categories and general results; other users only get titles, headers and partners
        val viewType: SearchViewType = when {
            result is SearchResultTitle -> VIEW_TYPE_TITLE
            result is SearchNoSearchResultsTitle -> VIEW_TYPE_TITLE
            result is SearchNoSearchResultsHeader -> VIEW_TYPE_NO_SEARCH_RESULTS_HEADER
            result is PartnerSearchResultItem -> VIEW_TYPE_RESULT
            // Reached only for items that are none of the four classes above. For a student, a
            // ProcessedCategory becomes a category row and any other item, such as a Customer or
            // Perk, becomes a result row.
            type === UserType.STUDENT -> when (result) {
                is ProcessedCategory -> VIEW_TYPE_CATEGORY
                else -> VIEW_TYPE_RESULT
            }
            else -> throw IllegalStateException("unhandled result: $result for $type")
        }
        return viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = searchResult.searchResults[position] ?: return

        // The type is recomputed from the item and the current user type rather than read from the
        // holder. The casts below assume it equals the type the holder was created for, and the
        // fallback only applies to an int that no SearchViewType carries.
        val viewType = SearchViewType.values().firstOrNull { it.value == getItemViewType(position) }
                ?: VIEW_TYPE_RESULT

        when (viewType) {
            VIEW_TYPE_TITLE -> bindSearchTitleViewHolder(holder as SectionHeaderViewHolder, result)
            // The no-results header layout has no data to bind.
            VIEW_TYPE_NO_SEARCH_RESULTS_HEADER -> {
            }
            VIEW_TYPE_RESULT -> getSearchResultViewHolder(holder as SearchResultRowViewHolder, result)
            VIEW_TYPE_CATEGORY -> bindCategoryViewHolder(holder as CategoryRowViewHolder, result)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An int with no matching SearchViewType gets the plain result row.
        val searchViewType = SearchViewType.values().firstOrNull { it.value == viewType }
                ?: VIEW_TYPE_RESULT

        return when (searchViewType) {
            VIEW_TYPE_TITLE -> {
                // attachToRoot is false because RecyclerView attaches each row itself.
                SectionHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_section_header, parent, false))
            }
            VIEW_TYPE_NO_SEARCH_RESULTS_HEADER -> {
                NoSearchResultsHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_no_search_results_header, parent, false))
            }
            VIEW_TYPE_RESULT -> {
                SearchResultRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_result_row, parent, false))
            }
            VIEW_TYPE_CATEGORY -> {
                CategoryRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_category_row, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return searchResult.searchResults.size
    }

    /**
     * Does not call any notify method, so the list on screen changes only after the caller
     * notifies the adapter.
     */
    fun setSearchResults(searchResult: SearchResult) {
        this.searchResult = searchResult
    }

    private fun bindSearchTitleViewHolder(holder: SectionHeaderViewHolder, result: ISearchResult) {
        holder.title.text = result.searchTitle
    }

    private fun bindCategoryViewHolder(holder: CategoryRowViewHolder, result: ISearchResult) {
        holder.categoryName.text = result.searchTitle

        // The title is set for any item, but the click handler is attached only for a
        // ProcessedCategory. A null trackingName or filter becomes an empty label or an empty URL
        // suffix.
        if(result is ProcessedCategory) {
            val trackingName = result.trackingName ?: ""
            val filter = result.filter ?: ""

            holder.itemView.setOnClickListener { view: View ->
                val searchQuery = searchResult.searchQuery
                trackItemClickEvent(trackingName, searchQuery, "category")

                deepLinkRouter.handleDeepLink(context, RoutingDeepLinkBuilder()
                        .apply { linkBehaviour = LinkBehaviour.InApp }
                        .setUrl(String.format("%s%s%s", "${LinkHost.SCHEME}://", "category", filter))
                        .build())
            }
        }
    }

    private fun getSearchResultViewHolder(holder: SearchResultRowViewHolder, result: ISearchResult) {
        // A Customer resolves its availableLogoId, with an empty string when there is no URL.
        // Custom and partner items supply their own image, and any other item passes its
        // searchImage to the resolver, whose result may be null.
        val imageUrl = if (result is Customer) {
            imageManager.getCustomerLogoUrl(result.availableLogoId) ?: ""
        } else if (result is CustomSearchResultItem) {
            result.getSearchImage()
        } else if (result is PartnerSearchResultItem) {
            result.getSearchImage()
        } else {
            imageManager.getCustomerLogoUrl(result.searchImage)
        }

        //Hide subtitle for pages
        if (result is PartnerSearchResultItem) {
            holder.subtitle.visibility = View.GONE
        } else {
            // Holders are recycled, so visibility is reset here; otherwise a row last used for a
            // partner item would keep its subtitle hidden.
            holder.subtitle.visibility = View.VISIBLE
            holder.subtitle.text = getTaglineFromItem(result)
        }
        holder.customerName.text = result.searchTitle
        // The listener captures this row's result, so a rebind replaces it with the new item's
        // listener.
        holder.itemView.setOnClickListener { onSearchResultClicked(this, result, it) }
        ImageRequestCreator().apply {
            withContext(this@SearchResultsAdapter.context)
            this.imageUrl = imageUrl
            // The placeholder and the error image are the same empty drawable, so a missing or
            // failed logo leaves the image blank.
            placeholderResId = R.drawable.empty
            errorResId = R.drawable.empty
            centerInside = true
        }.into(holder.image, null)
    }

    private fun getTaglineFromItem(result: ISearchResult) : String {
        val stringResourceId: Int

        // Stocked and similar items put searchTagLine into a resource format string, and a null
        // tagline comes out as the text "null". Other items show the tagline directly, with null
        // turned into an empty string.
        if (result is StockedBrand) {
            stringResourceId = R.string.search_result_stocked_tagline
        } else if (result is SimilarTo) {
            stringResourceId = R.string.search_result_similar_tagline
        } else {
            return result.searchTagLine ?: ""
        }

        return String.format(getStringSafe(context, stringResourceId), result.searchTagLine)
    }

    private fun onSearchResultClicked(adapter: SearchResultsAdapter, result: ISearchResult, view: View) {
        adapter.handleSearchResultOnClick(result)
    }

    private fun getCustomerSubdomain(customer: Customer): String? {
        // Asks the perk selector to pick from the customer's perks for the ONLINE channel,
        // treating null perks as an empty list. The result is null when no perk is selected or the
        // selected perk has no subdomain.
        return perkResolver.select(PerkListData(customer.perks ?: emptyList(), false, false, Channel.ONLINE)).perk?.subdomain
    }

    private fun goToCustomer(customer: Customer?, subdomain: String?) {
        // Does nothing when either value is null, so a customer with no selectable online perk
        // opens nothing.
        if (customer != null && subdomain != null) {
            deepLinkRouter.handleLinkable(context, CustomerPartnerLink(subdomain, customer))
        }
    }

    /**
     * Resolves the customer and the analytics label from the result's type, navigates, and then
     * tracks the click as "completed" in every branch, including the unhandled one. For a Perk the
     * label is the perk's own subdomain, but navigation uses the subdomain the selector picks from
     * its customer's perks, which can be different.
     */
    private fun handleSearchResultOnClick(result: ISearchResult) {
        val isCustomer = result is Customer
        val customer: Customer? = when {
            result is Customer -> { result }
            result is Perk -> { result.customer }
            result is ISecondaryResult -> { result.getCustomer() }
            result is CustomSearchResultItem -> { null }
            else -> null
        }

        val trackingName = when {
            result is Customer -> { getCustomerSubdomain(result) ?: "" }
            result is Perk -> { result.subdomain }
            result is ISecondaryResult -> { result.getCustomer().name }
            result is CustomSearchResultItem -> { result.getSearchTitle() }
            else -> ""
        }

        when {
            isCustomer || result is Perk || result is ISecondaryResult -> {
                // For a Customer, getCustomerSubdomain runs a second time here, after computing
                // the tracking label.
                goToCustomer(customer, customer?.let { getCustomerSubdomain(it) })
            }
            result is PartnerSearchResultItem -> {
                // A null partner id is passed to the activity as an empty string.
                PartnerPageActivity.start(context, result.partner.id.orEmpty())
            }
            result is CustomSearchResultItem -> {
                deepLinkRouter.handleLinkable(context, result)
            }
            else -> {
                Logger.e("Unable to handle search result onClick - %s", result.searchTitle)
            }
        }

        val searchQuery = searchResult.searchQuery
        trackItemClickEvent(trackingName, searchQuery, "completed")
    }

    private fun trackItemClickEvent(label: String, searchText: String, searchType: String) {
        // The category and action are fixed. searchType is "category" for category rows and
        // "completed" for other result clicks.
        AnalyticsEvent(
                "category" to "search",
                "action" to "Search Selected",
                "label" to label,
                "searchText" to searchText,
                "searchType" to searchType
        ).also {
            broadcaster.sendEvent(it)
        }
    }
}

// Looks up a required child of a row and fails with the missing view's resource name
private fun <T : View> requireRowChild(view: View, id: Int): T =
        view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
