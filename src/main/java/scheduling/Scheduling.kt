@file:JvmName("Scheduling")

package scheduling

import androidx.work.Operation
import androidx.work.WorkManager
import platform.work.WorkerDetails

/** Queues the worker's periodic request as unique work under its tag. */
fun WorkManager.schedule(details: WorkerDetails): Operation =
    enqueueUniquePeriodicWork(details.tag, details.existingPeriodicWorkPolicy, details.periodicWorkSpec)

/** Queues the worker's periodic request as unique work under its name. */
fun WorkManager.schedule(spec: WorkerSpecContract): Operation =
    enqueueUniquePeriodicWork(spec.workName, spec.existingWorkPolicy, spec.periodicWorkRequest)
