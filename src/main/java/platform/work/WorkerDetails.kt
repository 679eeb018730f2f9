package platform.work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest

/**
 * A periodic worker's schedule: its request (periodicWorkSpec), the policy for one already queued
 * (existingPeriodicWorkPolicy) and its unique name (tag).
 */
interface WorkerDetails {

    val periodicWorkSpec: PeriodicWorkRequest

    val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy

    val tag: String
}
