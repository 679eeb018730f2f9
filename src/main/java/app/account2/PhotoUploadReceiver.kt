package app.account2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.beldevel.account.photo.work.PhotoWorker
import java.util.concurrent.TimeUnit

/**
 * Receives "com.beldevel.work.PHOTO_UPLOAD" and hands the photo upload to [PhotoWorker] as unique
 * work tagged "photo_upload" (the tag the account store checks before downloading a photo).
 * DI sets [workManager]; the instance MyApplication registers takes the app's WorkManager itself.
 */
class PhotoUploadReceiver : BroadcastReceiver() {

    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        if (!::workManager.isInitialized) workManager = WorkManager.getInstance(context.applicationContext)
        val request = OneTimeWorkRequestBuilder<PhotoWorker>()
            .addTag("photo_upload")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 120L, TimeUnit.SECONDS)
            .build()
        workManager.enqueueUniqueWork("photo_upload", ExistingWorkPolicy.REPLACE, request)
    }
}
