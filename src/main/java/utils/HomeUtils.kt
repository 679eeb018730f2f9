package utils

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.util.createPackageActionIntent
import com.google.android.material.snackbar.Snackbar

/** An intent for [action] delivered inside this app. */
fun Context.actionIntent(action: String): Intent = createPackageActionIntent(this, action)

/** The string extra [key], or null when it is absent. */
fun Intent.optionalStringExtra(key: String): String? = getStringExtra(key)

/** Shows a short message at the bottom of [anchor]. */
object SnackbarPresenter {
    fun show(message: String, action: String?, anchor: View) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).apply {
            if (action != null) setAction(action) { dismiss() }
        }.show()
    }
}
