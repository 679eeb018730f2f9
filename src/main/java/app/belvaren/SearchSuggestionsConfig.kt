package app.belvaren

import app.manifest.ManifestRepository
import com.beldevel.search.models.SearchSuggestion
import com.beldevel.search.networking.models.SearchSuggestionsAPIService
import kotlinx.coroutines.runBlocking
import rx.Observable

/**
 * Groups the manifest repository and suggestions API service so they are passed together.
 */
class SearchSuggestionsConfig(
    val manifestManager: ManifestRepository,
    val searchSuggestionsAPIService: SearchSuggestionsAPIService
) {
    /** Posts one stored suggestion (SubmitSearchSuggestionCoroutine); on success it is deleted from the store. */
    fun submit(suggestion: SearchSuggestion): Observable<Boolean> =
        Observable.fromCallable { runBlocking { SubmitSearchSuggestionCoroutine(this@SearchSuggestionsConfig, suggestion)() as Boolean } }
}
