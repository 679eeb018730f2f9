package app.account2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.work.WorkManager
import com.beldevel.service.UploaderJobIntentService

/**
 * Starts the profile-photo upload job on "com.beldevel.work.PHOTO_UPLOAD". The graph sets
 * workManager, which others read to see whether photo work is running.
 */
class PhotoUploadReceiver : BroadcastReceiver() {
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.beldevel.work.PHOTO_UPLOAD") {
            // The same job id as every other enqueue of UploaderJobIntentService.
            JobIntentService.enqueueWork(
                context,
                UploaderJobIntentService::class.java,
                3333,
                Intent(context, UploaderJobIntentService::class.java)
            )
        }
    }
}
