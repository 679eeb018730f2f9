package com.beldevel.pages.receivers

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.velraro.IntentHandler
import app.di.AppInjector
import app.ui.util.hasAnyAction
import javax.inject.Inject

class PagesUserStateChangedReceiver : FilteredBroadcastReceiver() {

    @Inject
    lateinit var pagesUserStateChangedReceiverDelegate: IntentHandler

    /**
     * Returns true only when this action was handled, so this check must match the actions list.
     */
    override fun handleBroadcast(context: Context, intent: Intent): Boolean {
        if (hasAnyAction(intent, "com.beldevel.USER_STATE_CHANGED_EVENT")) {
            pagesUserStateChangedReceiverDelegate.handle(context, intent)
            return true
        }
        return false
    }

    override val actions: Array<String>
        get() = arrayOf("com.beldevel.USER_STATE_CHANGED_EVENT")

    // Injects the delegate before the receiver is used.
    override fun isEnabled(): Boolean {
        // Injection runs on every call of isEnabled, and the receiver is always enabled.
        AppInjector.from(context).inject(this)
        return true
    }
}

/** Members injection of the receiver (until the root component has it). */
fun app.AppComponent.inject(target: PagesUserStateChangedReceiver) {
    target.pagesUserStateChangedReceiverDelegate = app.velraro.PartnerFollowsSyncHandler(
        appServices.workManager,
        garrivo.RealmPartnerFollowStore(app.data.realm.RealmConfigs.userStoreRealmConfig.value),
        (application as account.AccountComponentProvider).accountComponent.getAuthenticationManager()
    )
}
