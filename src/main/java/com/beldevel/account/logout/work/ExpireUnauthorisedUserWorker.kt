/*
 * Checks in the background, after a delay of 48 hours, whether the current user is still
 * anonymous, and reports success only if the delegate's isAnonymous returns true. In every other
 * case it logs the result and returns a retry. The companion object gives WorkManager what it
 * needs through WorkerConfig: the request, the unique-work policy and the name, which is also the
 * tag. The init block must fill the lateinit delegate before doWork runs. The inject extension at
 * the end of the file sets that delegate to an AnonymityCheckImpl.
 */
package com.beldevel.account.logout.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.lazy as componentLazy
import platform.work.WorkerConfig
import app.auth3.AnonymityCheck as ExpireUnauthorisedUserWorkerDelegate
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.di.AppInjector
import logging.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.AppComponent
import account.accountComponent
import app.auth3.AnonymityCheckImpl
import app.base.AnalyticsBroadcaster

class ExpireUnauthorisedUserWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Set by the inject call in init. If it is read before being set it throws, and the catch in
     * doWork turns that into a retry.
     */
    @Inject
    lateinit var expireUnauthorisedUserWorkerDelegate: ExpireUnauthorisedUserWorkerDelegate

    /**
     * Runs during construction, so the delegate is assigned before WorkManager can call doWork.
     */
    init {
        // inject the worker's dependencies
        AppInjector.from(context).inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            when {
                // A user who is not anonymous is logged at debug level and answered with Retry
                // straight from inside the try. That means the Success line below is reached only
                // when isAnonymous returns true.
                expireUnauthorisedUserWorkerDelegate.isAnonymous() -> {
                    // deliberate empty block for an explicit case
                }
                else -> {
                    Logger.d(ExpireUnauthorisedUserWorkerException())
                    return Result.Retry()
                }
            }
            Result.Success()
        } catch (t: Throwable) {
            // Any throwable raised while checking is logged, wrapped in
            // ExpireUnauthorisedUserWorkerException, and answered with a retry rather than a
            // failure, so the work is scheduled again.
            Logger.error(
                ExpireUnauthorisedUserWorkerException(t),
                "Error during logging out expired unauthorised user"
            )
            Result.Retry()
        }
    }

    /**
     * expiryDelayMillis is 1000 * 60 * 60 * 48 = 172,800,000 ms. It is a var read on each
     * workSpec read, so a change only affects specs built afterwards.
     */
    companion object : WorkerConfig {

        /**
         * @property expiryDelayMillis - delay the worker event by 48 hours
         */
        var expiryDelayMillis = 1000 * 60 * 60 * 48L

        /**
         * Built once on first access and shared by every request built afterwards: the work runs
         * only while a network connection is available.
         */
        val constraints by componentLazy {
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        }

        /**
         * REPLACE means that enqueueing under the same unique name cancels any pending request and
         * starts the delay again.
         */
        val existingWorkPolicy = ExistingWorkPolicy.REPLACE

        /**
         * Provides the [OneTimeWorkRequest] for the worker.
         */
        override val workSpec: OneTimeWorkRequest get() {
            // Each read builds a new request. With LINEAR backoff of 1 hour, retries wait about 1,
            // 2, 3 hours and so on, growing with the attempt count.
            return OneTimeWorkRequest.Builder(
                ExpireUnauthorisedUserWorker::class.java
            ).addTag(workerName)
                .setInitialDelay(expiryDelayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    1L,
                    TimeUnit.HOURS
                ).setConstraints(constraints)
                .build()
        }

        override val oneTimeWorkPolicy: ExistingWorkPolicy get() {
            return existingWorkPolicy
        }

        override val workerName: String get() = "one_time_expire_unauthorised_user_request"
    }

}

/** Members injection: platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: ExpireUnauthorisedUserWorker) {
    // The delegate is built here from an AnalyticsBroadcaster over the app's local broadcast
    // manager and the account info taken from the account component.
    target.expireUnauthorisedUserWorkerDelegate = AnonymityCheckImpl(
        AnalyticsBroadcaster(appServices.localBroadcastManager), accountComponent.getAccountInfo()
    )
}
