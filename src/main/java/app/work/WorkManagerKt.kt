package app.work

import androidx.work.WorkManager
import platform.work.WorkerConfig
import platform.work.WorkerDetails

/**
 * Enqueues a worker by its companion's details: a worker that also has periodic details
 * ([WorkerDetails]) is scheduled as its unique periodic work, any other as its unique one-time work.
 */
fun WorkManager.schedule(worker: WorkerConfig) {
    if (worker is WorkerDetails) {
        enqueueUniquePeriodicWork(worker.tag, worker.existingPeriodicWorkPolicy, worker.periodicWorkSpec)
    } else {
        enqueueUniqueWork(worker.workerName, worker.oneTimeWorkPolicy, worker.workSpec)
    }
}

/**
 * True while any work tagged [tag] is enqueued, running or blocked.
 */
fun WorkManager.isCollectionTagActive(tag: String): Boolean =
    getWorkInfosByTag(tag).get().any { !it.state.isFinished }
