/*
 * Supplies search results for a query string as a Flow.
 */
package app.search

import com.beldevel.search.models.SearchResult

import kotlinx.coroutines.flow.Flow

interface SearchResultSource {
    fun search(query: String): Flow<SearchResult>
}
