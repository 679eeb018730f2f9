package com.beldevel.usebutton

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import w9.AppComponentProvider
import yb.ReceiverBase
import yb.ReceiverDelegate

class UseButtonReceiver : ReceiverBase() {

    /**
     * Set only by inject() in register(); reading it before a successful register throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var useButtonReceiverDelegate: ReceiverDelegate<UseButtonReceiver>

    // Injects dependencies; any failure means the receiver is not registered.
    override fun register(): Boolean = runCatching {
        AppComponentProvider[context()].component().inject(this)
        true
    }.getOrDefault(false)

    /**
     * Only this single action is declared.
     */
    override fun getActions(): Array<String> = arrayOf("com.beldevel.USER_STATE_CHANGED_EVENT")

    override fun handleReceive(context: Context, intent: Intent): Boolean =
            useButtonReceiverDelegate.handleReceive(context, intent)
}
