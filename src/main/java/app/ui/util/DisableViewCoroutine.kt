/*
 * Disables the view now and, 3000 ms later, sets it to the given enabled state.
 */
package app.ui.util

import android.view.View

internal class DisableViewCoroutine(private val button: View, private val enabled: Boolean) {

    operator fun invoke() {
        button.isEnabled = false
        val runnable = ViewEnableRunnable(button, enabled)
        button.postDelayed(runnable, 3000L)
    }

}
