package app.ui.util

import android.app.Dialog

/**
 * Hides and dismisses a [Dialog] if it is showing.
 *
 * @param withDialog to be hidden and dismissed.
 */
internal fun dismissDialogBlock(withDialog: Dialog) {
    // A dialog that is not showing is left untouched and not dismissed; otherwise hide runs before
    // dismiss.
    if (withDialog.isShowing) {
        withDialog.hide()
        withDialog.dismiss()
    }
}
