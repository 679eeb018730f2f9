package platform.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

/**
 * Each worker supplies its spec, policy for one already queued and name together.
 */
interface WorkerConfig {

    val workSpec: OneTimeWorkRequest

    val oneTimeWorkPolicy: ExistingWorkPolicy

    val workerName: String
}
