/*
 * Handles an inbox refresh broadcast by queuing a one-off partner inbox sync. It then queues a
 * 24-hour periodic sync, unless work with the periodic tag is already queued or running. Both
 * requests need a connected network and carry the broadcast's partner IDs as input data.
 */
package app.inbox

import app.AppComponent
import app.di.AppInjector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.beldevel.san.inbox.work.PartnerInboxSyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.UserIdHelper

class InboxRefreshReceiver : BroadcastReceiver() {

  @Inject
  lateinit var workManager: WorkManager

  override fun onReceive(context: Context, intent: Intent) {
    // Injection runs before the action check, so workManager is set on every broadcast before it
    // is read.
    AppInjector.from(context).inject(this)
    // Any other action returns early, so nothing is queued.
    if (intent.action != "com.beldevel.work.inbox.REFRESH_REQUESTED") return
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    // A missing extra becomes an empty array, so the worker always receives the key. For example,
    // an intent with no extras gives zero IDs.
    val partnerIds = intent.extras?.getStringArray("partnerIds").orEmpty().toList().toTypedArray()
    val inputData: Data = workDataOf("partnerIds" to partnerIds)

    // Linear backoff means retries wait 30 s, then 60 s, then 90 s, and so on.
    workManager.enqueue(
      OneTimeWorkRequest.Builder(PartnerInboxSyncWorker::class.java)
        .addTag("partner_inbox_sync")
        .setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS)
        .setConstraints(constraints)
        .setInputData(inputData)
        .build()
    )

    // The periodic sync is only scheduled when it is not already queued or running
    if (UserIdHelper.isPeriodicWorkEnqueuedOrRunning(workManager, "partner_inbox_periodic_sync")) return

    // Later broadcasts skip this step while the periodic work exists. Every periodic run therefore
    // keeps the partner IDs from the broadcast that first queued it.
    workManager.enqueue(
      PeriodicWorkRequest.Builder(PartnerInboxSyncWorker::class.java, 24L, TimeUnit.HOURS)
        .addTag("partner_inbox_periodic_sync")
        .setBackoffCriteria(BackoffPolicy.LINEAR, 2L, TimeUnit.MINUTES)
        .setConstraints(constraints)
        .setInputData(inputData)
        .build()
    )
  }
}

/** Members injection until the root component takes it (part A): the app's WorkManager. */
fun AppComponent.inject(target: InboxRefreshReceiver) {
  // Uses the process-wide WorkManager for the application.
  target.workManager = WorkManager.getInstance(application)
}
