/*
 * Casts the held object to Dialog and shows it; other types throw ClassCastException.
 */
package app.ui.util

import android.app.Dialog

class ShowProgressDialogCoroutine(
    @Suppress("UNUSED")
    private val dialog: Any
) {

    operator fun invoke() {
        val dialog = dialog as Dialog
        dialog.show()
    }
}
