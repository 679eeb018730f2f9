/*
 * Turns a submit-ad-impression broadcast into one-time WorkManager work for AdImpressionWorker.
 * Each broadcast first fills the workManager field through the AppComponent extension at the
 * bottom. Only then, and only for the matching action, does it enqueue a tagged request that waits
 * for a network connection and retries with exponential backoff.
 */
package analytics.impression

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.AppComponent
import app.di.appComponent
import com.beldevel.analytics.impressiontracking.work.AdImpressionWorker
import java.util.concurrent.TimeUnit

/**
 * Receiver used to enqueue a worker for when ad impressions are submitted
 *
 */
class AdImpressionReceiver : BroadcastReceiver() {

    /**
     * Assigned by the AppComponent.inject extension below, which inject calls at the start of
     * every onReceive.
     */
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        inject(context)

        // Any other action is ignored, though injection has already run.
        if (intent.action == "com.beldevel.work.SUBMIT_AD_IMPRESSION") {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The first retry waits 30 seconds and later waits grow exponentially; the tag marks
            // every request as the same kind of work.
            val request = OneTimeWorkRequestBuilder<AdImpressionWorker>()
                .addTag("submit_ad_impression")
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            // Plain enqueue, so each broadcast adds another request rather than replacing a
            // pending one.
            workManager.enqueue(request)
        }
    }

    private fun inject(context: Context) {
        // A context whose application cannot supply the component makes this lookup throw; the
        // error is logged and not rethrown.
        try {
            context.appComponent
                .inject(this)
        } catch (e: RuntimeException) {
            timber.log.Timber.e(
                e,
                "Context was not from our application during Ad Impression Launch Receiver Setup"
            )
        }
    }
}

/** Members injection of the receiver (until the root component has it). */
fun AppComponent.inject(target: AdImpressionReceiver) {
    // Copies the WorkManager out of the component's appServices.
    target.workManager = appServices.workManager
}
