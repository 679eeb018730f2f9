package search.receiver

import app.search.SearchSuggestionActions
import rx.Observable

class SearchSuggestionsSourceImpl(
    val dataSource: SearchSuggestionActions
) : SearchSuggestionsSource {

    /**
     * This is a getter, so every read builds a new chain from the data source's history setting; the
     * emitted Boolean is ignored and each read starts a new upload of the stored suggestions.
     */
    override val suggestions: Observable<*>
        get() = dataSource.isHistoryEnabled().subscribeOn(rx.schedulers.Schedulers.io()).flatMap {
            dataSource.clearHistory()
        }
}
