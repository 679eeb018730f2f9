/*
 * Runnable that casts the held object to Dialog and shows it inside runBlocking.
 */
package app.ui.util

import android.app.Dialog
import kotlinx.coroutines.runBlocking

class ShowProgressDialogRunnable(
    @Suppress("UNUSED")
    private val dialog: Any
) : Runnable {

    override fun run() {
        runBlocking {
            val dialog = dialog as Dialog
            dialog.show()
        }
    }
}
