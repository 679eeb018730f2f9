package app.search

import app.content.realm.SearchRepository
import app.mappers.BooleanMapper
import app.operators.JustSource
import app.operators.SwitchIfEmptyOperator
import rx.Observable as ReactiveSingle
import app.database.RealmCallable
import app.scalar.SuccessResult
import app.schedulers.SchedulerProvider
import app.belvaren.SearchSuggestionsConfig
import app.search3.InsertSuggestionTask
import app.inbox.SearchSuggestionsTask
import app.ui.util.ResultMapper
import com.beldevel.search.models.SearchSuggestion

/**
 * All three operations run a task against store.featureStore and are subscribed on the io
 * scheduler, so results arrive off the main thread.
 */
class SearchSuggestionRepository(private val store: SearchRepository,
                                 private val scheduler: SearchSuggestionsConfig) :
        SearchSuggestionActions {
    override fun deleteSuggestion(suggestion: SearchSuggestion): ReactiveSingle<Boolean> {
        return ReactiveSingle.fromCallable(InsertSuggestionTask(store.featureStore, suggestion))
                .subscribeOn(SchedulerProvider.io())
    }

    override fun clearHistory(): ReactiveSingle<Boolean> {
        // The result is mapped, handed to scheduler.submit, then replaced by SuccessResult(false)
        // if nothing came through; take(1) keeps only the first value before the Boolean cast.
        return ReactiveSingle.fromCallable(SearchSuggestionsTask(store.featureStore))
                .map(ResultMapper.MAP_EMPTY_LIST)
                .doOnNext { scheduler.submit(it) }
                .lift(SwitchIfEmptyOperator(JustSource(SuccessResult(false))))
                .take(1L)
                .compose(BooleanMapper.BOOLEAN_CAST)
                .subscribeOn(SchedulerProvider.io())

    }

    override fun isHistoryEnabled(): ReactiveSingle<Boolean> {
        return ReactiveSingle.fromCallable(RealmCallable(store.featureStore))
                .subscribeOn(SchedulerProvider.io())
    }
}
