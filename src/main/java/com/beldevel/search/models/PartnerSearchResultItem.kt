/*
 * Adapts a partner to a search result, using its name as both title and tag line and turning null
 * fields into empty strings.
 */
package com.beldevel.search.models

import com.beldevel.san.api.models.IPartner

class PartnerSearchResultItem(val partner: IPartner) : ISearchResult {
	override fun getSearchTitle(): String = partner.name.orEmpty()

	override fun getSearchImage(): String = partner.logoImageUrl.orEmpty()

	override fun getSearchTagLine(): String = partner.name.orEmpty()
}
