package helpers

import android.app.Dialog
import androidx.work.WorkManager
import app.work.schedule
import logging.Logger
import platform.work.WorkerConfig

/** Dismisses [dialog] if it is showing; a window already gone is only logged. */
fun dismissSafely(dialog: Dialog?) {
    try {
        if (dialog?.isShowing == true) dialog.dismiss()
    } catch (e: IllegalArgumentException) {
        Logger.warn(e, "Dialog was no longer attached")
    }
}

/** Shows [dialog]; a finished activity's window is only logged. */
fun showSafely(dialog: Dialog) {
    try {
        dialog.show()
    } catch (e: RuntimeException) {
        Logger.warn(e, "Dialog could not be shown")
    }
}

fun scheduleWork(workManager: WorkManager, worker: WorkerConfig) = workManager.schedule(worker)
