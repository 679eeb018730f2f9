/*
 * A search result whose title, image and tag line are all null.
 */
package com.beldevel.search.models

class SearchGraduateEmptyState : ISearchResult {
	override fun getSearchTitle(): String? = null

	override fun getSearchImage(): String? = null

	override fun getSearchTagLine(): String? = null
}
