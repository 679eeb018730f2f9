/*
 * Runnable the disable helpers post to restore the view's enabled state.
 */
package app.ui.util

import android.view.View

internal class ViewEnableRunnable(private val view: View, private val enabled: Boolean) : Runnable {

    override fun run() {
        view.isEnabled = enabled
    }

}
