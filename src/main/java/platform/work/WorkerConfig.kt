package platform.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

/**
 * Each worker supplies its spec, retry policy and name together.
 */
interface WorkerConfig {

    val workSpec: OneTimeWorkRequest

    val retryPolicy: ExistingWorkPolicy

    val workerName: String
}
