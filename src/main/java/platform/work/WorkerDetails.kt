package platform.work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest

/**
 * A periodic worker's schedule: its request (outputData), the policy for one already queued
 * (progressData) and its unique name (tag).
 */
interface WorkerDetails {

    val outputData: PeriodicWorkRequest

    val progressData: ExistingPeriodicWorkPolicy

    val tag: String
}
