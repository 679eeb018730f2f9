/*
 * Shows the held object as a Dialog; a non-Dialog value throws ClassCastException.
 */
package app.ui.util

import android.app.Dialog

internal class ShowProgressDialogUiCoroutine(
    @Suppress("UNUSED")
    private val dialog: Any
) {

    operator fun invoke() {
        val dialog = dialog as Dialog
        dialog.show()
    }
}
