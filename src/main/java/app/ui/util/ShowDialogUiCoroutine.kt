/*
 * When invoked, casts the held object to Dialog and passes it to e_2.i, then e_2.r.
 */
package app.ui.util

import android.app.Dialog
import com.google.android.play.core.appupdate.e_2

internal class ShowDialogUiCoroutine(@Suppress("UNUSED") private val dialog: Any) {

    operator fun invoke() {
        val dialog = dialog as Dialog
        e_2.i(dialog)
        e_2.r(dialog)
    }

}
