package app.inbox

import androidx.lifecycle.MutableLiveData
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.invalidateComponent
import com.beldevel.san.inbox.models.InboxItem
import logging.Logger
import settings2.AppSettings
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class InboxFragmentViewModel(source: InboxEnabledSource, private val view: AppSettings) : ComponentViewModel {

    private val disposables = ls.b_2()
    /**
     * The cast requires source to be an InboxManager; any other InboxEnabledSource throws
     * ClassCastException at construction.
     */
    private val inboxObservable = (source as InboxManager).getCachedInbox().cache()
    private val refreshSubject = ks.b_2.b0<List<InboxItem>>()
    /**
     * Every reassignment of callbacks, including to null, calls invalidateComponent.
     */
    var callbacks by Delegates.observable<Callbacks?>(null) { _, _, _ -> invalidateComponent() }
    /**
     * Insertion-ordered, so it keeps the sorted order the items are added in.
     */
    private val itemSet = LinkedHashSet<InboxItem>()

    init {
        MutableLiveData<Any?>()
    }

    override fun attach() {
        Logger.info("Attaching")

        disposables.a(
            refreshSubject
                .e(300L, TimeUnit.MILLISECONDS)
                .z { list -> list.sortedBy(InboxItem::publishedDateTime) }
                .l { items ->
                    itemSet.clear()
                    // Cleared first, so itemSet holds only the latest sorted list, never a merge.
                    itemSet.addAll(items)
                }
                .P(rx.schedulers.Schedulers.io())
                .C(rx.android.schedulers.AndroidSchedulers.mainThread())
                .N(::onItemsLoaded, { callbacks?.onEmpty() })
        )

        // Fetches only when getCurrentItems is empty, so reattaching with items skips the load.
        if (getCurrentItems().isEmpty()) {
            loadInbox()
        }
    }

    override fun dispose() {
        disposables.b()
        Logger.info("Detached. hasSubscriptions=${disposables.c()}")
    }

    fun onItemsLoaded(items: List<InboxItem>) {
        Logger.info("Load result: ${items.map(InboxItem::partnerName)}")

        // Empty results leave settings untouched; only a non-empty result resets the retry count.
        if (items.isNotEmpty()) {
            view.isDebugMode = true
            view.resetRetryCount()
        }

        // Without callbacks attached the result is only logged, not kept for later delivery.
        callbacks?.let {
            if (items.isEmpty()) it.onEmpty()
            else it.onItemsReady(items)
        } ?: Logger.warn("Callbacks not connected")
    }

    fun loadInbox() {
        Logger.info("Performing call to load inbox")
        disposables.a(
            inboxObservable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::onItemsLoaded, { callbacks?.onEmpty() })
        )
    }

    /**
     * Falls back to an empty list when refreshSubject has no value.
     */
    fun getCurrentItems() = refreshSubject.d0() ?: emptyList()

    interface Callbacks {
        fun onItemsReady(items: List<InboxItem>)
        fun onEmpty()
    }
}
