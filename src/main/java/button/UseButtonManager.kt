package button

import android.content.Context
import com.usebutton.sdk.Button

/** Starts the Button SDK with the app's Button application id and tells it who the user is. */
class UseButtonManager(private val applicationId: String) {

    fun initialize(context: Context) {
        Button.configure(context, applicationId)
    }

    /** A signed-out user (no or blank id) is logged out of Button. */
    fun setUserId(userId: String?) {
        if (userId.isNullOrBlank()) Button.user().logout() else Button.user().setIdentifier(userId)
    }
}
