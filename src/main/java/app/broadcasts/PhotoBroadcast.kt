package app.broadcasts

import android.content.Intent

/**
 * Local broadcasts about the user's photo.
 */
object PhotoBroadcast {
    /** The stored user photo changed and should be shown again. */
    object Changed {
        const val ACTION = "com.beldevel.USER_PHOTO_CHANGED_EVENT"

        @JvmStatic
        fun create() = Intent(ACTION)
    }
}
