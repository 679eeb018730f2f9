package app.search

import app.content.realm.SearchRepository
import rx.Observable
import app.database.RealmCallable
import app.schedulers.SchedulerProvider
import app.belvaren.SearchSuggestionsConfig
import app.search3.InsertSuggestionTask
import app.inbox.SearchSuggestionsTask
import com.beldevel.search.models.SearchSuggestion
import kotlinx.coroutines.runBlocking

/**
 * All three operations run a task against the repository's suggestion stores and are subscribed
 * on the io scheduler, so results arrive off the main thread.
 */
class SearchSuggestionRepository(private val store: SearchRepository,
                                 private val scheduler: SearchSuggestionsConfig) :
        SearchSuggestionActions {
    /** The manifest and suggestion API that uploads go through. */
    val suggestionsConfig: SearchSuggestionsConfig get() = scheduler

    @Suppress("UNCHECKED_CAST")
    override fun saveSuggestion(suggestion: SearchSuggestion): Observable<Boolean> {
        return Observable.defer { InsertSuggestionTask(store.getSearchStore(), suggestion).call() as Observable<Boolean> }
                .subscribeOn(SchedulerProvider.io())
    }

    @Suppress("UNCHECKED_CAST")
    override fun uploadStoredSuggestions(): Observable<Boolean> {
        // The stored suggestions are each handed to scheduler.submit; the answer is false when
        // nothing is stored, else whether every upload succeeded. take(1) keeps only the first value.
        return Observable.defer { SearchSuggestionsTask(store.getSearchStore(), 1).call() as Observable<List<SearchSuggestion>> }
                .filter { it.isNotEmpty() }
                .flatMap { stored -> Observable.from(stored).map { runBlocking { scheduler.submit(it) } as Boolean }.toList().map { sent -> sent.all { it } } }
                .switchIfEmpty(Observable.just(false))
                .take(1)
                .subscribeOn(SchedulerProvider.io())

    }

    @Suppress("UNCHECKED_CAST")
    override fun deleteOldSuggestions(): Observable<Boolean> {
        return Observable.defer { RealmCallable(store.getGarriVo(), 2).call() as Observable<Boolean> }
                .subscribeOn(SchedulerProvider.io())
    }
}
