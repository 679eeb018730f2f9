/*
 * Back presses reach the default handling only when canGoBack returns true; while it is null, back
 * is ignored.
 */
package reporting.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class CancelableBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    var canGoBack: (() -> Boolean)? = null

    override fun onBackPressed() {
        if (canGoBack?.invoke() == true) {
            super.onBackPressed()
        }
    }
}
