package app.broadcasts

import android.content.Intent

/**
 * Local broadcasts about the user's photo.
 */
object PhotoBroadcast {
    /**
     * The user's photo changed and is to be downloaded: MyApplication registers PhotoUploadReceiver
     * for this action, which hands the download to PhotoWorker.
     */
    object Changed {
        const val ACTION = "com.beldevel.work.PHOTO_UPLOAD"

        @JvmStatic
        fun create() = Intent(ACTION)
    }
}
