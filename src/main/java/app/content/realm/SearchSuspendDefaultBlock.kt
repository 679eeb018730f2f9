package app.content.realm

import com.beldevel.search.models.PartnerSearchResultItem

class SearchSuspendDefaultBlock(
  private val manager: SearchManager,
  private val query: String
) {

  /**
   * Calling the block runs the same partner search as calling the manager directly, with the
   * captured query.
   */
  suspend operator fun invoke(): List<PartnerSearchResultItem> = manager.getPartnerSearchResults(query)
}
