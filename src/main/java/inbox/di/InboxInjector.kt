/*
 * Declares the members-injection entry points for the inbox feature's activities, fragments,
 * views, view holders, sync worker and broadcast receivers, with one method for each target type.
 * Callers get an implementation from an inbox injector provider and call the method that matches
 * the object they need set up. How the injected fields are filled is up to the implementation.
 */
package inbox.di

import com.beldevel.san.inbox.InboxActivity
import com.beldevel.san.inbox.InboxFragment
import com.beldevel.san.inbox.BelreTiaActivity
import com.beldevel.san.inbox.BelreTiaFragment
import com.beldevel.san.inbox.adapter.BaseInboxViewHolder
import com.beldevel.san.inbox.adapter.InboxIntroductionViewHolder
import com.beldevel.san.inbox.garraria.adapter.GarraRiaViewHolder
import com.beldevel.san.inbox.garraria.views.GarraRiaView
import com.beldevel.san.inbox.views.InboxIconView
import com.beldevel.san.inbox.work.PartnerInboxSyncWorker
import app.inbox.InboxRefreshReceiver
import app.inbox.LogoutReceiver

interface InboxInjector {

    fun injectGarraRiaView(view: GarraRiaView)
    fun injectInboxIntroductionViewHolder(view: InboxIntroductionViewHolder)
    fun injectInboxIconView(inboxIconView: InboxIconView)
    fun injectInboxFragment(inboxFragment: InboxFragment)
    fun injectBelreTiaFragment(belreTiaFragment: BelreTiaFragment)
    fun injectPartnerInboxSyncWorker(partnerInboxSyncWorker: PartnerInboxSyncWorker)
    fun injectInboxActivity(activity: InboxActivity)
    fun injectBelreTiaActivity(belreTiaActivity: BelreTiaActivity)
    /**
     * Its parameter is the logout receiver.
     */
    fun injectInboxSyncTarget(logoutReceiver: LogoutReceiver)
    fun injectGarraRiaViewHolder(garraRiaViewHolder: GarraRiaViewHolder)
    fun injectBaseInboxViewHolder(baseInboxViewHolder: BaseInboxViewHolder)
    /**
     * Its parameter is the inbox refresh receiver.
     */
    fun injectInboxSectionTarget(inboxRefreashReceiver: InboxRefreshReceiver)

    /**
     * Declares no members.
     */
    interface Marker
}
