/*
 * Runnable that disables the view, then posts a restore to the given enabled state after 3000 ms.
 */
package app.ui.util

import android.view.View
import kotlinx.coroutines.runBlocking

internal class DisableViewRunnable(private val button: View, private val enabled: Boolean) : Runnable {

    override fun run() {
        runBlocking {
            button.isEnabled = false
            val runnable = ViewEnableRunnable(button, enabled)
            button.postDelayed(runnable, 3000L)
        }
    }

}
