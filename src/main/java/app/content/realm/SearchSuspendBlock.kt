/*
 * Captures a manager and a query so that partner search can be run later as a suspend block.
 */
package app.content.realm

import com.beldevel.search.models.PartnerSearchResultItem

class SearchSuspendBlock(
  private val manager: SearchManager,
  private val query: String
) {

  suspend operator fun invoke(): List<PartnerSearchResultItem> = manager.getPartnerSearchResults(query)
}
