package scheduling

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest

/** A periodic worker's schedule: its unique name, its request and what to do with one already queued. */
interface WorkerSpecContract {
    val workName: String
    val periodicWorkRequest: PeriodicWorkRequest
    val existingWorkPolicy: ExistingPeriodicWorkPolicy
}
