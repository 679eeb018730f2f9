package app.search

import com.beldevel.search.models.SearchSuggestion

import tr.g_2

/**
 * Contract for action on search suggestions
 */
interface SearchSuggestionActions {
    /**
     * Each action returns its Boolean answer wrapped in g_2, not directly.
     */
    fun deleteSuggestion(item: SearchSuggestion): g_2<Boolean>
    fun clearHistory(): g_2<Boolean>
    fun isHistoryEnabled(): g_2<Boolean>
}
