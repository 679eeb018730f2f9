/*
 * Receives the com.beldevel.OPEN_SUPPORT action and hands each broadcast to the injected
 * BroadcastDelegate. handleBroadcast relies on isEnabled having run first, because delegate is
 * injected there.
 */
package com.beldevel.support.receivers

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import components.ComponentProvider as AppComponentProvider
import com.beldevel.support.delegate.BroadcastDelegate
import javax.inject.Inject

class SupportBroadcastReceiver : FilteredBroadcastReceiver() {

    @Inject
    lateinit var delegate: BroadcastDelegate

    /**
     * Injects itself through the support component on every check and always reports the receiver as
     * enabled.
     */
    override fun isEnabled(): Boolean {
        val application = context.applicationContext
        // The cast throws ClassCastException if the application does not implement
        // ComponentProvider.
        val component = (application as AppComponentProvider).supportComponent
        component.injectSupportBroadcastReceiver(this)
        return true
    }

    override val actions: Array<String>? get() = arrayOf("com.beldevel.OPEN_SUPPORT")

    override fun handleBroadcast(context: Context, intent: Intent): Boolean {
        delegate.handle(context, intent)
        return false
    }
}
