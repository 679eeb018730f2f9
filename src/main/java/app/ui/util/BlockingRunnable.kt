package app.ui.util

import android.app.Dialog
import kotlinx.coroutines.runBlocking

/**
 * A [BlockingRunnable] hides and dismisses a
 * [Dialog] if it is showing, blocking until done.
 *
 * @property dialog as the dialog to be hidden.
 */
class BlockingRunnable(private val dialog: Dialog) : Runnable {

    /**
     * Runs inside [runBlocking].
     */
    override fun run() {
        // The block never suspends, so runBlocking just runs the check, hide and dismiss on the
        // calling thread before returning.
        runBlocking {
            if (dialog.isShowing) {
                dialog.hide()
                dialog.dismiss()
            }
        }
    }

}
