package app.ui.util

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Requests window insets once the view is attached.
 */
class AttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this one-shot, so insets are requested on the first attach
        // only.
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
