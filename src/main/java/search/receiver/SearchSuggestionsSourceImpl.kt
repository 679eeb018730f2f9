package search.receiver

import app.search.SearchSuggestionActions
import tr.g_2

class SearchSuggestionsSourceImpl(
    private val repository: SearchSuggestionActions
) : SearchSuggestionsSource {

    /**
     * This is a getter, so every read builds a new chain from the repository's history setting.
     */
    override val suggestions: g_2<*>
        get() = repository.isHistoryEnabled().P(`is`.a_2.c()).s {
        }
}
