package com.beldevel.usebutton

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import app.AppComponent
import app.base.FilteredBroadcastReceiver
import app.base.ReceiverPredicate
import app.di.AppInjector
import com.beldevel.MyApplication

class UseButtonReceiver : FilteredBroadcastReceiver() {

    /**
     * Set only by inject() in isEnabled(); reading it before a successful isEnabled throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var useButtonReceiverDelegate: ReceiverPredicate<UseButtonReceiver>

    // Injects dependencies; any failure means the receiver is not registered.
    override fun isEnabled(): Boolean = runCatching {
        AppInjector.from(context).inject(this)
        true
    }.getOrDefault(false)

    /**
     * Only this single action is declared.
     */
    override val actions: Array<String> get() = arrayOf("com.beldevel.USER_STATE_CHANGED_EVENT")

    override fun handleBroadcast(context: Context, intent: Intent): Boolean =
            useButtonReceiverDelegate.matches(context, intent)
}

/** Members injection of the receiver (until the root component has it): on a user state change Button is told the current user. */
fun AppComponent.inject(target: UseButtonReceiver) {
    val app = application as MyApplication
    target.useButtonReceiverDelegate = object : ReceiverPredicate<UseButtonReceiver> {
        override fun matches(context: Context, intent: Intent): Boolean {
            app.useButtonManagerLazy.get().setUserId(app.userIdProvider.userId)
            return true
        }
    }
}
