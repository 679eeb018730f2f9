/*
 * Drives the inbox screen. attach subscribes to refreshSubject (public as inboxItems) and calls
 * loadInbox when it holds no list yet. loadInbox pulls the cached inbox from InboxManager on an IO
 * thread. Both paths deliver on the main thread to onItemsLoaded, and errors on either are
 * reported as empty. dispose clears all subscriptions.
 */
package app.inbox

import androidx.lifecycle.MutableLiveData
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.NavigationTarget
import pages.partner.DefaultComponent
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import com.beldevel.san.inbox.models.InboxItem
import logging.Logger
import settings2.AppSettings
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class InboxFragmentViewModel(source: InboxEnabledSource, private val view: AppSettings) : ComponentViewModel {

    private val disposables = CompositeSubscription()
    /**
     * The source must be an InboxManager; any other InboxEnabledSource throws ClassCastException
     * at construction.
     */
    private val inboxObservable = (source as InboxManager).getCachedInbox()
    private val refreshSubject = BehaviorSubject.create<List<InboxItem>>()
    val inboxItems: BehaviorSubject<List<InboxItem>> get() = refreshSubject
    private val stateLiveData = MutableLiveData<NavigationTarget>()

    /**
     * Every reassignment of callbacks, including to null, posts a new state so the component is
     * drawn again.
     */
    var callbacks by Delegates.observable<Callbacks?>(null) { _, _, _ -> stateLiveData.postValue(DefaultComponent) }
    /**
     * Mirrors the last debounced, sorted list; only the refresh pipeline writes to it.
     */
    private val itemSet = LinkedHashSet<InboxItem>()

    override fun getState(): MutableLiveData<NavigationTarget> = stateLiveData

    override fun init() {}

    override fun shutdown() {
        dispose()
    }

    override fun attach() {
        Logger.info("Attaching")

        // Lists pushed 100 ms apart collapse: only the last one passes, once 300 ms pass with no
        // new push, then sorted oldest first.
        disposables.add(
            refreshSubject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .map { list -> list.sortedBy(InboxItem::publishedDateTime) }
                .doOnNext { items ->
                    itemSet.clear()
                    itemSet.addAll(items)
                }
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::onItemsLoaded, { callbacks?.onEmpty() })
        )

        // This reads the subject's latest value, so a list pushed before attach skips loadInbox.
        if (getCurrentItems().isEmpty()) {
            loadInbox()
        }
    }

    override fun dispose() {
        // clear rather than unsubscribe keeps the composite usable, so a later attach can add
        // subscriptions again.
        disposables.clear()
        Logger.info("Detached. hasSubscriptions=${disposables.hasSubscriptions()}")
    }

    fun onItemsLoaded(items: List<InboxItem>) {
        Logger.info("Load result: ${items.map(InboxItem::partnerName)}")

        if (items.isNotEmpty()) {
            view.resetRetryCount()
        }

        // With no callbacks set, this result is only logged; it is not replayed when callbacks are
        // assigned later.
        callbacks?.let {
            if (items.isEmpty()) it.onEmpty()
            else it.onItemsReady(items)
        } ?: Logger.warn("Callbacks not connected")
    }

    fun loadInbox() {
        Logger.info("Performing call to load inbox")
        disposables.add(
            inboxObservable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::onItemsLoaded, { callbacks?.onEmpty() })
        )
    }

    fun getCurrentItems(): List<InboxItem> = refreshSubject.value ?: emptyList()

    interface Callbacks {
        fun onItemsReady(items: List<InboxItem>)
        fun onEmpty()
    }
}
