package app.search

import com.beldevel.search.models.SearchSuggestion

import rx.Observable

/**
 * Contract for action on search suggestions
 */
interface SearchSuggestionActions {
    /**
     * Each action returns its Boolean answer wrapped in an Observable, not directly.
     */
    fun saveSuggestion(item: SearchSuggestion): Observable<Boolean>
    fun uploadStoredSuggestions(): Observable<Boolean>
    fun deleteOldSuggestions(): Observable<Boolean>
}
