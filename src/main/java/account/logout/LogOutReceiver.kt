/*
 * Handles a logout broadcast by injecting itself, then awaiting navigation from the delegate's
 * handler in a new coroutine.
 */
package account.logout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.AppComponent
import account.accountGraph

class LogOutReceiver : BroadcastReceiver() {

    @Inject
    lateinit var delegate: LogOutDelegate

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come before reading delegate, since the lateinit field throws if it is
        // read before being set.
        AppInjector.from(context).inject(this)

        // The scope uses a SupervisorJob and nothing here cancels it, so onReceive returns before
        // awaitNavigation completes.
        val logOutDelegate = delegate
        (CoroutineScope(SupervisorJob()) + CoroutineName(LogOutDelegate::class.java.simpleName))
                .launch {
                    logOutDelegate.logOutAction.awaitNavigation()
                }
    }
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: LogOutReceiver) {
    // Builds a fresh delegate on each injection from accountGraph's logoutHandler.
    target.delegate = LogOutDelegate(accountGraph.logoutHandler)
}
