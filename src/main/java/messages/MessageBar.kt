package messages

import android.app.Activity
import android.view.View
import com.beldevel.R
import com.google.android.material.snackbar.Snackbar

/**
 * A message shown at the bottom of the screen for [durationSeconds] seconds, with an optional
 * title and action.
 */
class MessageBar(
    private val activity: Activity,
    private val title: String?,
    private val actionText: String?,
    private val message: String,
    private val type: Int,
    private val durationSeconds: Int,
    private val action: View.OnClickListener?,
    private val icon: Int?,
    val anchor: View?,
    private val onDismissed: (() -> Unit)?
) {
    fun show(anchorView: View?) {
        val parent: View = anchorView ?: activity.window.decorView
        val text = if (title != null) "$title\n$message" else message
        val bar = Snackbar.make(parent, text, durationSeconds * 1000)
        if (actionText != null && action != null) bar.setAction(actionText, action)
        if (onDismissed != null) {
            bar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = onDismissed.invoke()
            })
        }
        bar.show()
    }
}

/** The message bar for a failure: the generic error text. */
fun errorMessageBar(activity: Activity, title: String?, anchor: View?): MessageBar =
    MessageBar(activity, title, null, activity.getString(R.string.generic_error_message), 1, 5, null, null, anchor, null)
