package app.broadcasts

import android.content.Intent

/**
 * Local broadcast sent when a user has been stored on the device after signing in.
 */
object UserUploadedBroadcast {
    const val ACTION = "com.beldevel.USER_UPLOADED_EVENT"

    @JvmStatic
    fun create() = Intent(ACTION)
}
