package util

import androidx.work.WorkInfo
import androidx.work.WorkManager

object UserIdHelper {

    /**
     * True when some work tagged [tag] is queued or running. Waits for WorkManager's answer.
     */
    @JvmStatic
    fun isPeriodicWorkEnqueuedOrRunning(workManager: WorkManager, tag: String): Boolean =
        workManager.getWorkInfosByTag(tag).get().any {
            it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
        }
}
