package app.ui.util

import android.app.Dialog

internal class ShowProgressDialogUiCoroutine(
    @Suppress("UNUSED")
    private val view: Any
) {

    operator fun invoke() {
        // Throws ClassCastException unless the wrapped value is a Dialog.
        val view = view as Dialog
        view.show()
    }
}
