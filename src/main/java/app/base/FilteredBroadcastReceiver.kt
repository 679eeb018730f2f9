/*
 * Base receiver that filters broadcasts by action and enabled state before passing them to
 * handleBroadcast. Null context, intent or action drops the broadcast.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class FilteredBroadcastReceiver : BroadcastReceiver() {

    lateinit var context : Context

    abstract val actions : Array<String>?

    abstract fun handleBroadcast(context: Context, intent : Intent) : Boolean

    abstract fun isEnabled() : Boolean

    final override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action

            action?.let {
                // no actions configured means every action is accepted
                val filter = actions
                // Example: actions ["A"] with action "B" is ignored, and null or empty actions
                // accept both.
                if (filter.isNullOrEmpty() || it in filter) {

                    // Stored before isEnabled runs, so both subclass hooks can read the field.
                    this.context = context

                    // An exception from isEnabled counts as disabled. The Boolean from
                    // handleBroadcast is ignored.
                    if (runCatching { isEnabled() }.getOrDefault(false)) {
                        handleBroadcast(context, intent)
                    }
                }
            }
        }
    }
}
