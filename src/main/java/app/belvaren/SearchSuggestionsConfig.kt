package app.belvaren

import app.manifest.ManifestRepository
import com.beldevel.search.models.SearchSuggestion
import com.beldevel.search.networking.models.SearchSuggestionsAPIService

/**
 * Groups the manifest repository and suggestions API service so they are passed together.
 */
class SearchSuggestionsConfig(
    val manifestManager: ManifestRepository,
    val searchSuggestionsAPIService: SearchSuggestionsAPIService
) {
    /** Posts one stored suggestion (SubmitSearchSuggestionCoroutine); on success it is deleted from the store. */
    suspend fun submit(suggestion: SearchSuggestion): Any? = SubmitSearchSuggestionCoroutine(this, suggestion)()
}
