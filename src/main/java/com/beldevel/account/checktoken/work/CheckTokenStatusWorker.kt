/*
 * Runs a background token status check as a WorkManager coroutine job. Construction injects a
 * CheckTokenSource, which wraps the account graph's status checker. The companion exposes a
 * periodic request and a one-time request, both REPLACE policies and their tag names, through
 * WorkerDetails and WorkerConfig so a scheduler can enqueue them. doWork turns each check result,
 * or any thrown error, into success or retry.
 */
package com.beldevel.account.checktoken.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.account.token.CheckTokenSource
import app.di.AppInjector
import app.logging.trace
import com.beldevel.account.checktoken.models.CheckTokenResultType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import platform.work.WorkerConfig
import platform.work.WorkerDetails
import app.AppComponent
import account.accountGraph
import app.account.token.DefaultCheckTokenSource

internal class CheckTokenStatusWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var checkTokenStatusWorkerDelegate: CheckTokenSource

    init {
        // This runs in init so the lateinit delegate is set before doWork reads it. Without it,
        // doWork would fail with an uninitialised-property error, which is caught and turned into
        // a retry.
        AppInjector.from(context).inject(this)
    }

    companion object : WorkerDetails, WorkerConfig {
        private val constraints by lazy {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .build()
        }

        /**
         * This is lazy so it is built on first access, after tag further down is assigned. An
         * eager initialiser here would read tag while it is still null. The job repeats every 359
         * minutes, first runs after 30 seconds, and backs off exponentially from one hour.
         */
        private val periodicWorkRequest by lazy {
            PeriodicWorkRequest.Builder(CheckTokenStatusWorker::class.java, 359L, TimeUnit.MINUTES)
                .addTag(tag)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1L,
                    TimeUnit.HOURS
                )
                .setConstraints(constraints)
                .build()
        }

        private val oneTimeWorkRequest by lazy {
            // The one-time request is tagged with workerName, while the periodic one uses tag.
            OneTimeWorkRequest.Builder(CheckTokenStatusWorker::class.java)
                .addTag(workerName)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1L,
                    TimeUnit.HOURS
                )
                .setConstraints(constraints)
                .build()
        }

        /**
         * With REPLACE, enqueueing under an existing unique name cancels the earlier work and
         * replaces it.
         */
        private val periodicPolicy = ExistingPeriodicWorkPolicy.REPLACE
        private val oneTimePolicy = ExistingWorkPolicy.REPLACE

        override val existingPeriodicWorkPolicy
            get() = periodicPolicy

        override val oneTimeWorkPolicy
            get() = oneTimePolicy
        override val tag: String = "periodic_check_token_status_request"
        override val workerName: String = "one_time_check_token_status_request"
        override val periodicWorkSpec
            get() = periodicWorkRequest
        override val workSpec
            get() = oneTimeWorkRequest
    }

    override suspend fun doWork(): Result = runCatching {
        // Both error results are definite answers, so the job finishes and is not retried. Only
        // FAILED falls through to the else branch.
        when (checkTokenStatusWorkerDelegate.checkToken()) {
            CheckTokenResultType.SUCCESS_AUTHORISE_ACCOUNT,
            CheckTokenResultType.ERROR_LOG_OUT,
            CheckTokenResultType.ERROR_UNAUTHORISED -> Result.success()
            else -> {
                CheckTokenStatusWorkerException().trace()
                Result.retry()
            }
        }
    }.getOrElse { throwable ->
        CheckTokenStatusWorkerException(throwable).trace("Error during check token status request")
        Result.retry()
    }
}

/** Members injection: platform services, the account component and the root's AccountGraph. */
internal fun AppComponent.inject(target: CheckTokenStatusWorker) {
    // A new DefaultCheckTokenSource is built on each injection, around the checker taken from
    // accountGraph.
    target.checkTokenStatusWorkerDelegate = DefaultCheckTokenSource(accountGraph.checkTokenStatusChecker)
}
