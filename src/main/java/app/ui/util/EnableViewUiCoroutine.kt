/*
 * Applies the given enabled flag to the view directly each time it is invoked.
 */
package app.ui.util

import android.view.View

class EnableViewUiCoroutine(
    @Suppress("UNUSED")
    private val view: View,
    private val enable: Boolean
) {

    operator fun invoke() {
        view.isEnabled = enable
    }

}
