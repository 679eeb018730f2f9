/*
 * Disables the view, then restores the given enabled state 3000 ms later via postDelayed.
 */
package app.ui.util

import android.view.View

class DisableViewUiCoroutine(private val button: View, private val enabled: Boolean) {

    operator fun invoke() {
        button.isEnabled = false
        button.postDelayed(ViewEnableRunnable(button, enabled), 3000L)
    }

}
