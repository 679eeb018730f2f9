package com.beldevel.search.models

/**
 * Empty-state entry with no title, image or tag line
 */
class SearchGraduateEmptyState : ISearchResult {
	override val searchTitle: String?
		get() = null

	override val searchImage: String?
		get() = null

	override val searchTagLine: String?
		get() = null
}
