/*
 * Shows a retry-or-cancel error message for each login callback, with a title and message chosen
 * per callback. Retry waits on the logout handler's navigation. Every message goes through
 * withScope, so nothing appears when the layout provider is unset or returns no view.
 */
package app.home

import android.content.Context
import androidx.annotation.StringRes
import app.base.LabelledAction
import app.dialog.ErrorMessage
import com.beldevel.R
import login.LoginCallbacks

class LogoutErrorCallback(
    override val context: Context,
    val logoutHandler: NavigationEventHandler
) : MessageFeedbackBase(context), LoginCallbacks {

    override fun onLoginStarted() {
        onFailure(
            R.string.dialog_login_error_title,
            R.string.dialog_login_error_message,
            { logoutHandler.awaitNavigation() }
        )
    }

    override fun onLoginSucceeded() {
        onFailure(
            R.string.dialog_connection_error_title,
            R.string.dialog_connection_error_message,
            { logoutHandler.awaitNavigation() }
        )
    }

    override fun onLoginFailed() {
        onFailure(
            R.string.dialog_logout_error_title,
            R.string.dialog_logout_error_message,
            { logoutHandler.awaitNavigation() }
        )
    }

    /**
     * The title and message are string resource ids, resolved to text here. retryAction is
     * attached to the retry-labelled action, while the cancel action carries no block.
     */
    private fun onFailure(
        @StringRes title: Int,
        @StringRes message: Int,
        retryAction: suspend () -> Unit
    ) = withScope {
        ErrorMessage(
            context,
            null,
            context.getString(title),
            context.getString(message),
            1,
            4,
            LabelledAction(
                context,
                R.string.generic_retry,
                retryAction
            ),
            LabelledAction(context, R.string.generic_cancel)
        ).show(layout)
    }

}

/** The logout error callback under the name the logout handler uses. */
typealias LogoutErrorMessageCallback = LogoutErrorCallback
