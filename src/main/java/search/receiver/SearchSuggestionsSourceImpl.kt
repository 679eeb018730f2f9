package search.receiver

import app.search.SearchSuggestionActions
import rx.Observable

class SearchSuggestionsSourceImpl(
    val dataSource: SearchSuggestionActions
) : SearchSuggestionsSource {

    /**
     * This is a getter, so every read builds a new chain that first deletes old suggestions; the
     * emitted Boolean is ignored and each read starts a new upload of the stored suggestions.
     */
    override val suggestions: Observable<*>
        get() = dataSource.deleteOldSuggestions().subscribeOn(rx.schedulers.Schedulers.io()).flatMap {
            dataSource.uploadStoredSuggestions()
        }
}
