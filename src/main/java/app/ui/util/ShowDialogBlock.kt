package app.ui.util

import android.app.Dialog
import com.google.android.play.core.appupdate.e_2

/**
 * Block run on the UI thread to show a [Dialog].
 *
 * @param dialog to be shown.
 */
internal fun showDialogBlock(dialog: Dialog) {
    // Meant for the UI thread; both calls receive the same dialog, in this order.
    e_2.i(dialog)
    e_2.r(dialog)
}
