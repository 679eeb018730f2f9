package garraria

import androidx.lifecycle.j0_2
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.refreshLazy
import com.beldevel.san.inbox.models.InboxItem
import app.inbox.InboxEnabledSource
import app.inbox.InboxManager
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import logging.Logger

class GarraRiaPresenterImpl(inboxSource: InboxEnabledSource) : GarraRiaPresenter, ComponentViewModel {

    private val disposables: ls.b_2 = ls.b_2()
    /**
     * Throws ClassCastException unless the source is an InboxManager.
     */
    private val partnersSource: tr.g_2<List<InboxItem>> = (inboxSource as InboxManager).get().I()
    private val partnersCache: ks.b_2<List<InboxItem>> = ks.b_2.b0()
    /**
     * Every assignment, even of the same callbacks, calls refreshLazy().
     */
    private var callbacks: GarraRiaPresenter.Callbacks? by Delegates.observable<GarraRiaPresenter.Callbacks?>(null) { _, _, _ -> refreshLazy() }

    init {
        j0_2<Any>()
    }

    override fun attach() {
        Logger.d("Attaching")
        // The predicate lets a value pass only while callbacks are set; an error is reported as an
        // empty list.
        disposables.a(partnersCache.e(300, TimeUnit.MILLISECONDS)
                .l { callbacks != null }
                .P(`is`.a_2.c())
                .C(wr.a_2.a())
                .N({ onPartnersLoaded(it) }, { onPartnersLoaded(emptyList()) }))
        // Load only when nothing has been cached yet
        if (partnersCache.d0()?.isEmpty() ?: true) {
            // A cached empty list counts the same as no value and triggers a fresh load.
            loadPartners()
        }
    }

    override fun dispose() {
        disposables.b()
        // Logged after clearing, so this reports whether any subscriptions remain.
        Logger.d("Detached. hasSubscriptions=${disposables.c()}")
    }

    override fun loadPartners() {
        Logger.d("Performing call to load inbox")
        // Each call adds another subscription, and they build up until dispose. A failure shows
        // the empty state.
        disposables.a(partnersSource
                .P(`is`.a_2.c())
                .C(wr.a_2.a())
                .N({ onPartnersLoaded(it) }, { onPartnersLoaded(emptyList()) }))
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
