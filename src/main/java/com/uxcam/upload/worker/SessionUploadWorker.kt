/*
 * Runs one session upload as a WorkManager background job. It reads the session id from the input
 * data and fails at once when that id is missing or blank; otherwise it hands the id to an upload
 * executor. If the job is cancelled mid-upload, a session still stored as IN_PROGRESS is set back
 * to READY before the cancellation is rethrown.
 */
package com.uxcam.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.uxcam.internals.UploadExecutor
import com.uxcam.internals.UploadSessionStore
import com.uxcam.internals.UploadState
import com.uxcam.screenaction.log.Verbose
import java.util.concurrent.CancellationException

class SessionUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    private val executor = UploadExecutor(applicationContext)

    companion object {
        // The caller must put a non-blank value under this key; without one, doWork returns
        // failure and never tries an upload.
        const val KEY_SESSION_ID = "session_id"
        private const val TAG = "SessionUploadWorker"
    }

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID)

        if (sessionId.isNullOrBlank()) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "[WORKER] Missing session_id input",
                        Verbose.LogLevel.WARNING,
                        Verbose.LogTag.DEFAULT,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return Result.failure()
        }

        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal("", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            executor.upload(sessionId)
        } catch (e: CancellationException) {
            // Worker was stopped; mark session as READY so it can be retried
            markInterruptedSessionForRetry(sessionId)
            // Rethrowing lets the coroutine machinery see the cancellation; returning a result
            // here would report the stopped job as finished.
            throw e
        }
        // Success is returned whenever upload returns normally; exceptions other than cancellation
        // are not caught here.
        return Result.success()
    }

    /**
     * Marks an interrupted session as READY for retry.
     * Called when the worker is cancelled during an upload.
     */
    private fun markInterruptedSessionForRetry(sessionId: String) {
        val sessionKey = UploadSessionStore.keyFor(sessionId)
        // If no session is stored under this key, there is nothing to reset, so the method returns
        // quietly.
        val session = UploadSessionStore.load(sessionKey) ?: return

        // Only mark IN_PROGRESS sessions for retry
        if (session.status == "IN_PROGRESS") {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "[EXECUTOR] Upload interrupted for session $sessionId - marking READY for retry",
                        Verbose.LogLevel.WARNING,
                        Verbose.LogTag.DEFAULT,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            UploadSessionStore.updateState(sessionId, UploadState.READY)
        }
    }
}
