package search.receiver

import app.search.SearchSuggestionActions
import rx.Observable

class SearchSuggestionsSourceImpl(
    private val repository: SearchSuggestionActions
) : SearchSuggestionsSource {

    /**
     * This is a getter, so every read builds a new chain from the repository's history setting.
     */
    override val suggestions: Observable<*>
        get() = repository.isHistoryEnabled().subscribeOn(rx.schedulers.Schedulers.io()).flatMap {
        }
}
