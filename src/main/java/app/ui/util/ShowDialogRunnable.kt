/*
 * Runnable that casts the held object to Dialog and passes it to e_2.i, then e_2.r; a non-Dialog
 * throws ClassCastException.
 */
package app.ui.util

import android.app.Dialog
import com.google.android.play.core.appupdate.e_2
import kotlinx.coroutines.runBlocking

internal class ShowDialogRunnable(@Suppress("UNUSED") private val dialog: Any) : Runnable {

    override fun run() {
        runBlocking {
            val dialog = dialog as Dialog
            e_2.i(dialog)
            e_2.r(dialog)
        }
    }

}
