/*
 * Runs the account status refresh as a background coroutine job. Members injection fills the
 * worker at construction, and doWork hands off to its delegate's safelyWork. The companion holds
 * the scheduling setup: a unique name, a keep-existing policy, a network requirement and
 * exponential backoff starting at one hour. The request itself is built lazily, only once.
 */
package com.beldevel.account.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlin.lazy as componentLazy
import app.di.AppInjector
import app.accountrefresh.AccountStatusRefreshWorkerDelegate
import platform.work.WorkerConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.AppComponent
import account.accountComponent
import account.accountGraph

/**
 *  Worker that refreshes the status of the current account
 *  through its injected delegate
 */
class AccountStatusRefreshWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    @Inject
    lateinit var delegate: AccountStatusRefreshWorkerDelegate

    override suspend fun doWork(): ListenableWorker.Result {
        return delegate.safelyWork()
    }

    init {
        // Injection has to finish here, before doWork runs, because doWork reads the lateinit
        // delegate.
        AppInjector.from(context).inject(this)
        // fails fast when injection left the delegate unset
        delegate
    }

    companion object : WorkerConfig {
        override val workerName: String = "account_status_refresh_worker"
        /**
         * KEEP leaves an already enqueued or running job with this name in place instead of
         * replacing it.
         */
        override val oneTimeWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP

        private val constraintsLazy = componentLazy {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        /**
         * Built once and then shared, so every enqueue reuses the same request object with the
         * same id.
         */
        override val workSpec: OneTimeWorkRequest by componentLazy {
            OneTimeWorkRequest.Builder(AccountStatusRefreshWorker::class.java)
                .addTag(workerName)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                .setConstraints(constraintsLazy.value)
                .build()
        }
    }
}

/** Members injection: platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: AccountStatusRefreshWorker) {
    target.delegate = AccountStatusRefreshWorkerDelegate(accountComponent.getAccountInfo(), accountGraph.authenticationRequestManager)
}
