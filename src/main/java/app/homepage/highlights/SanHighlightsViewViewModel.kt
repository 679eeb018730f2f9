/*
 * Turns text queries into loaded highlights lists and reports them to a listener. setQuery pushes
 * each query into querySubject. After attach subscribes, each query becomes a coroutine load
 * wrapped in an Observable, and switchMap drops the previous load when a newer query arrives.
 * Loaded lists pass through highlightsSubject, and a second subscription delivers them to the
 * listener on the Android main thread. dispose and shutdown unsubscribe both chains, and attach
 * can then run again.
 */
package app.homepage.highlights

import androidx.lifecycle.MutableLiveData
import com.beldevel.pages.homepage.models.HighlightsItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.beldevel.components.NavigationTarget
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class SanHighlightsViewViewModel(
    private val contentHighlightsManager: HighlightsSource
) : HighlightsView {
    init {
        // Created and discarded; never used afterwards.
        MutableLiveData<Any>()
    }

    /**
     * Holds both attach subscriptions; clear() unsubscribes them but leaves the composite usable
     * for a later attach.
     */
    private val disposables: CompositeSubscription = CompositeSubscription()
    @JvmField var listener: HighlightsView.HighlightsListener? = null
    /**
     * Keeps the latest query, so a query set before attach is loaded as soon as attach subscribes.
     */
    private val querySubject = BehaviorSubject.create<String>()
    /**
     * Replays its latest list, so re-attaching delivers the last loaded items to the listener
     * again.
     */
    val highlightsSubject: BehaviorSubject<List<HighlightsItem>> = BehaviorSubject.create()
    private val state = MutableLiveData<NavigationTarget>()

    override fun attach() {
        // An error from any load ends this chain, so later queries are not loaded until attach
        // runs again.
        disposables.add(
            querySubject
                .asObservable()
                .switchMap(
                    QueryHighlightsMapper(Dispatchers.IO, this)
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    DispatchingConsumer(this),
                    ResponseHandler(this)
                )
        )
        // The listener is read on each emission, so a listener set after attach still receives
        // later lists.
        disposables.add(
            highlightsSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SwitchingAction(this),
                    ResponseMapper(this)
                )
        )
    }

    /**
     * switchMap unsubscribes the previous query's Observable, and doOnUnsubscribe then cancels
     * that query's Deferred.
     */
    private class QueryHighlightsMapper(
        private val dispatcher: CoroutineDispatcher,
        private val presenter: SanHighlightsViewViewModel
    ) : Func1<String, Observable<List<HighlightsItem>>> {
        override fun call(query: String): Observable<List<HighlightsItem>> {
            val job = SupervisorJob(Job())
            // async with the default start begins loading on the dispatcher at once;
            // DeferredCallable waits for the result when subscribed.
            val deferred = CoroutineScope(job + dispatcher).async {
                presenter.contentHighlightsManager.loadHighlights(query)
            }

            // The job is finished on both terminal paths: exceptionally on error, normally on
            // completion.
            return Observable.fromCallable(DeferredCallable<List<HighlightsItem>>(deferred))
                .doOnSubscribe(StartDeferredAction(deferred))
                .doOnUnsubscribe(CancelDeferredAction(deferred))
                .doOnError(CompleteExceptionallyConsumer(job))
                .doOnCompleted(CompleteJobAction(job))
        }
    }

    override fun setQuery(query: String?) {
        // orEmpty maps null, so loadHighlights always receives a non-null String.
        querySubject.onNext(query.orEmpty())
    }

    private class DispatchingConsumer(private val presenter: SanHighlightsViewViewModel) : Action1<List<HighlightsItem>> {
        override fun call(items: List<HighlightsItem>) {
            presenter.highlightsSubject.onNext(items)
        }
    }

    private class SwitchingAction(private val presenter: SanHighlightsViewViewModel) : Action1<List<HighlightsItem>> {
        override fun call(items: List<HighlightsItem>) {
            presenter.listener?.onHighlightItemsLoaded(items)
        }
    }

    /**
     * Both chains report errors the same way, and the throwable is not passed to the listener.
     */
    private class ResponseHandler(private val presenter: SanHighlightsViewViewModel) : Action1<Throwable> {
        override fun call(error: Throwable) {
            presenter.listener?.onErrorLoadingHighlightItems()
        }
    }

    private class ResponseMapper(private val presenter: SanHighlightsViewViewModel) : Action1<Throwable> {
        override fun call(error: Throwable) {
            presenter.listener?.onErrorLoadingHighlightItems()
        }
    }

    override fun setListener(listener: HighlightsView.HighlightsListener?) {
        this.listener = listener
    }

    override fun dispose() {
        disposables.clear()
    }

    override fun init() {
    }

    override fun shutdown() {
        dispose()
    }

    override fun getState() = state
}
