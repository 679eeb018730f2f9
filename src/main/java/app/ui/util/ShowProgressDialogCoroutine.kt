package app.ui.util

import android.app.Dialog

class ShowProgressDialogCoroutine(
    @Suppress("UNUSED")
    private val view: Any
) {

    operator fun invoke() {
        // Throws ClassCastException unless the constructor argument is a Dialog.
        val view = view as Dialog
        view.show()
    }
}
