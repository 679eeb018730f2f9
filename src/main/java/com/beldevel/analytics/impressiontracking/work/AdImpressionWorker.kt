/*
 * Runs ad-impression submission as background work that needs a network connection. The worker
 * injects its delegate when constructed, then turns the delegate's result flow into a WorkManager
 * result, retrying when no result arrives. The companion gives the scheduling side the one-time
 * and hourly request specs, their names and their existing-work policies, and builds each request
 * once on first use.
 */
package com.beldevel.analytics.impressiontracking.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlin.lazy as lazyValue
import app.AppComponent
import app.di.AppInjector
import app.di3.RealmHolder
import app.impressions.AdImpressionDataManager
import app.impressions.AdImpressionJobs
import app.impressions.AdImpressionManager
import app.impressions.AdImpressionRepositoryImpl
import analytics.impression.AdImpressionWorkerDelegate
import analytics.impression.WorkerDelegate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull
import logging.Logger
import platform.work.WorkerConfig
import platform.work.WorkerDetails
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AdImpressionWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    /**
     * Injection runs in the constructor, so the lateinit delegate is set before WorkManager calls
     * doWork.
     */
    init {
        AppInjector.from(context).inject(this)
    }

    @Inject
    lateinit var adImpressionWorkerDelegate: WorkerDelegate

    /**
     * The catch logs an upstream error and ends the flow with no value. singleOrNull returns null
     * for an empty flow or for one that emits more than one value, and that null becomes
     * Result.retry with a logged exception, so a failure is retried rather than reported as
     * failed.
     */
    override suspend fun doWork(): Result {
        return adImpressionWorkerDelegate.doWork()
            .catch { error -> Logger.logError(AdImpressionWorkerException(error), "Error submitting ad impression") }
            .singleOrNull()
            ?: Result.retry().also { Logger.logException(AdImpressionWorkerException()) }
    }

    /**
     * Scheduling configuration for this worker.
     */
    companion object AdImpressionWorkerConfig : WorkerConfig, WorkerDetails {
        private const val ONCE_WORK_NAME = "ad_impression_once_worker"

        private const val PERIODIC_WORK_NAME = "ad_impression_periodic_worker"

        /**
         * Shared by both requests, so each runs only while a network connection is available.
         */
        private val constraints = lazyValue {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        /**
         * Built once and reused. Retries start at 30 seconds and double each attempt: 30, 60, then
         * 120 seconds.
         */
        private val onceWorkRequest = lazyValue {
            OneTimeWorkRequestBuilder<AdImpressionWorker>()
                .setConstraints(constraints.value)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30L,
                    TimeUnit.SECONDS,
                )
                .addTag(ONCE_WORK_NAME)
                .build()
        }

        private val periodicWorkRequest = lazyValue {
            // Repeats every hour with the same constraints and backoff as the one-time request.
            PeriodicWorkRequestBuilder<AdImpressionWorker>(1L, TimeUnit.HOURS)
                .setConstraints(constraints.value)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30L,
                    TimeUnit.SECONDS,
                )
                .addTag(PERIODIC_WORK_NAME)
                .build()
        }

        /**
         * KEEP leaves an already scheduled periodic job, and its timing, in place when the job is
         * enqueued again.
         */
        private val periodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP

        /**
         * REPLACE cancels a pending one-time job with the same name and enqueues the new one.
         */
        private val onceWorkPolicy = ExistingWorkPolicy.REPLACE

        /**
         * The one-time work uses the once name, while tag below returns the periodic name.
         */
        override val workerName: String
            get() = ONCE_WORK_NAME
        override val workSpec: OneTimeWorkRequest
            get() = onceWorkRequest.value
        override val tag: String
            get() = PERIODIC_WORK_NAME
        override val oneTimeWorkPolicy: ExistingWorkPolicy
            get() = onceWorkPolicy
        override val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy
            get() = periodicWorkPolicy
        override val periodicWorkSpec: PeriodicWorkRequest
            get() = periodicWorkRequest.value
    }
}

/**
 * Members injection of the worker: the delegate submits and
 * cleans up the impressions stored in the ad-impression realm.
 */
fun AppComponent.inject(target: AdImpressionWorker) {
    // Each injection builds a new delegate and jobs graph for that worker instance.
    target.adImpressionWorkerDelegate = AdImpressionWorkerDelegate(adImpressionJobs())
}

/** The ad-impression jobs over the ad-impression realm, the HTTP client and the app's work manager. */
fun AppComponent.adImpressionJobs(): AdImpressionJobs =
    AdImpressionManager(
        appServices.workManager,
        AdImpressionDataManager(AdImpressionRepositoryImpl(RealmHolder.realmConfiguration)),
        networkComponent.httpClient,
        appServices.coroutineContext
    )
