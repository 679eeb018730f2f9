package work

import androidx.work.WorkManager
import app.work.schedule
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import platform.work.WorkerConfig

/** The user-expiry work that logging out (re)starts. */
object UserIdHelper {
    /** Cancels a pending user-expiry worker. */
    fun cancelWork(workManager: WorkManager) {
        workManager.cancelUniqueWork(ExpireUnauthorisedUserWorker.workerName)
    }

    fun enqueueWork(workManager: WorkManager, worker: WorkerConfig) = workManager.schedule(worker)
}
