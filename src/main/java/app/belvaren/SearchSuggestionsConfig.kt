package app.belvaren

import app.manifest.ManifestRepository
import com.beldevel.search.networking.models.SearchSuggestionsAPIService

/**
 * Groups the manifest repository and suggestions API service so they are passed together.
 */
class SearchSuggestionsConfig(
    val manifestManager: ManifestRepository,
    val searchSuggestionsAPIService: SearchSuggestionsAPIService
)
