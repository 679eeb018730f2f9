/*
 * Runs a daily background sync of partner follows through WorkManager, with the actual work handed
 * to an injected delegate. The companion object is the scheduling description: it builds the
 * periodic request, its network constraint, its tag and the policy for an already-existing
 * periodic job. When WorkManager creates the worker, the init block injects the delegate from the
 * app component and registers the worker with it. `doWork` then defers entirely to that delegate.
 * Injection must finish before the delegate is touched, because the delegate is a lateinit field
 * set only by `inject`.
 */
package com.beldevel.pages.following.workers

import app.AppComponent
import app.di.providers2.PartnerFollowsSyncWorkerDelegate
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import kotlin.lazy as componentLazy
import app.di.AppInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import platform.work.WorkerDelegate
import platform.work.WorkerDetails

internal class PartnerFollowsSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object : WorkerDetails {

        private const val TAG = "partner_follows_sync"

        /**
         * Built once, on first access, through the `lazy` alias. It requires any connected
         * network, so no run starts while offline.
         */
        private val constraints by componentLazy {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        /**
         * Also lazy. It reads `constraints`, so both objects are created together on first use.
         */
        override val periodicWorkSpec: PeriodicWorkRequest by componentLazy {
            PeriodicWorkRequest.Builder(
                PartnerFollowsSyncWorker::class.java,
                1,
                TimeUnit.DAYS
            )
                .addTag(TAG)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
        }

        /**
         * Exposed to whatever enqueues the unique periodic work. REPLACE means a new enqueue takes
         * the place of an existing one instead of keeping it.
         */
        override val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE

        override val tag: String
            get() = TAG
    }

    @Inject
    lateinit var workerDelegate: WorkerDelegate<PartnerFollowsSyncWorker>

    init {
        // `inject` must run before `handleWorker`. Reading `workerDelegate` earlier would throw
        // UninitializedPropertyAccessException.
        AppInjector.from(appContext)
            .also {
                it.inject(this)
                workerDelegate.handleWorker(this)
            }
    }

    /**
     * The result, including any retry or failure outcome, comes entirely from the delegate's
     * `safelyWork`.
     */
    override suspend fun doWork() = workerDelegate.safelyWork()
}

/** Members injection: a sync delegate over the partner lookups, the follows, the local follow store and the connectivity. */
internal fun AppComponent.inject(target: PartnerFollowsSyncWorker) {
    // A new delegate is built on every injection. The cast of `application` throws
    // ClassCastException if the application does not implement AccountComponentProvider.
    target.workerDelegate = PartnerFollowsSyncWorkerDelegate(partnerRepository, partnerFollowService, partnerFollowStore, (application as account.AccountComponentProvider).accountComponent.getAuthenticationManager(), appServices.localBroadcastManager, appServices.store)
}
