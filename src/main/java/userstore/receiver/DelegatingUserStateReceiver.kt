/*
 * Receives broadcasts and passes each intent to a delegate. On every receive the receiver injects
 * itself through the app component first, so the delegate is set before it is used. The inject
 * extension builds that delegate as an event handler over a Realm-backed partner inbox and the
 * account store.
 */
package userstore.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppInjector

class DelegatingUserStateReceiver : BroadcastReceiver() {
    lateinit var delegate: ReceiverDelegate

    override fun onReceive(context: Context, intent: Intent) {
        // This must come before handle, because delegate is lateinit and stays unset until
        // injection assigns it.
        AppInjector.from(context).inject(this)
        delegate.handle(intent)
    }
}

/** Members injection of the receiver (until the root component has it): the partner inbox over the user-store Realm. */
fun app.AppComponent.inject(target: DelegatingUserStateReceiver) {
    val realmConfig = app.data.realm.RealmConfigs.userStoreRealmConfig.value
    target.delegate = UserStoreEventHandler(
        app.partner2.PartnerInboxRepositoryImpl(
            app.partner2.PartnerInboxLocalSource(garrivo.PartnerFollowRealmStore(realmConfig), garrivo.RealmPartnerDetailsStore(realmConfig))),
        (application as account.AccountComponentProvider).accountComponent.getAuthenticationManager())
}
