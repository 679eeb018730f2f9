package com.beldevel.search.models

import com.beldevel.san.api.models.IPartner

class PartnerSearchResultItem(val partner: IPartner) : ISearchResult {
	override val searchTitle: String
		get() = partner.name.orEmpty()

	override val searchImage: String
		get() = partner.logoImageUrl.orEmpty()

	/**
	 * The tag line repeats the partner name, and a null name becomes an empty string
	 */
	override val searchTagLine: String
		get() = partner.name.orEmpty()
}
