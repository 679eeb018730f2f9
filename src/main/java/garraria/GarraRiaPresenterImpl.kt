package garraria

import androidx.lifecycle.MutableLiveData
import com.beldevel.san.inbox.models.InboxItem
import app.inbox.InboxEnabledSource
import app.inbox.InboxManager
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import logging.Logger
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class GarraRiaPresenterImpl(inboxSource: InboxEnabledSource) : GarraRiaPresenter {

    private val disposables: CompositeSubscription = CompositeSubscription()
    /**
     * Throws ClassCastException unless the source is an InboxManager.
     */
    private val partnersSource: Observable<List<InboxItem>> = (inboxSource as InboxManager).getCachedInbox().cache()
    private val partnersCache: BehaviorSubject<List<InboxItem>> = BehaviorSubject.create()
    @set:JvmName("setCallbacksValue")
    private var callbacks: GarraRiaPresenter.Callbacks? by Delegates.observable<GarraRiaPresenter.Callbacks?>(null) { _, _, _ -> }

    init {
        MutableLiveData<Any>()
    }

    override fun attach() {
        Logger.d("Attaching")
        // The predicate lets a value pass only while callbacks are set; an error is reported as an
        // empty list.
        disposables.add(partnersCache.debounce(300, TimeUnit.MILLISECONDS)
                .filter { callbacks != null }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPartnersLoaded(it) }, { onPartnersLoaded(emptyList()) }))
        // Load only when nothing has been cached yet
        if (partnersCache.value?.isEmpty() ?: true) {
            // A cached empty list counts the same as no value and triggers a fresh load.
            loadPartners()
        }
    }

    override fun dispose() {
        disposables.clear()
        // Logged after clearing, so this reports whether any subscriptions remain.
        Logger.d("Detached. hasSubscriptions=${disposables.hasSubscriptions()}")
    }

    override fun loadPartners() {
        Logger.d("Performing call to load inbox")
        // Each call adds another subscription, and they build up until dispose. A failure shows
        // the empty state.
        disposables.add(partnersSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPartnersLoaded(it) }, { onPartnersLoaded(emptyList()) }))
    }

    /**
     * With no callbacks connected, the result is only logged and then dropped.
     */
    fun onPartnersLoaded(list: List<InboxItem>) {
        Logger.d("Load result: ${list.map { it.partnerName }}")
        if (list.isEmpty()) {
            callbacks?.onEmptyPartnerListLoaded() ?: Logger.w("Callbacks not connected")
        } else {
            callbacks?.onPartnerListLoaded(list) ?: Logger.w("Callbacks not connected")
        }
    }

    override fun setCallbacks(cbs: GarraRiaPresenter.Callbacks) { callbacks = cbs }

}
