package com.beldevel.account.logout.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.beldevel.components.componentLazy
import platform.work.WorkerConfig
import delegates.ExpireUnauthorisedUserWorkerDelegate
import app.future.c_2
import app.future.g_2
import app.future.o
import app.future.p_2
import injection.AppInjector
import logging.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Runs after a delay and succeeds only once the delegate reports the user as anonymous. Any other
 * outcome, including an exception, asks for a retry.
 */
class ExpireUnauthorisedUserWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var expireUnauthorisedUserWorkerDelegate: ExpireUnauthorisedUserWorkerDelegate

    init {
        // inject the worker's dependencies
        AppInjector.from(context).appComponent().inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            when {
                expireUnauthorisedUserWorkerDelegate.isAnonymous() -> {
                    // deliberate empty block for an explicit case
                }
                else -> {
                    Logger.debug(ExpireUnauthorisedUserWorkerException())
                    // Returning here leaves the try block, so the Success below is reached only on
                    // the anonymous branch.
                    return Result.Retry()
                }
            }
            Result.Success()
        } catch (t: Throwable) {
            Logger.error(
                ExpireUnauthorisedUserWorkerException(t),
                "Error during logging out expired unauthorised user"
            )
            Result.Retry()
        }
    }

    /**
     * expiryDelayMillis is 1000 * 60 * 60 * 48 = 172,800,000 ms. It is a var read on each
     * getWorkSpec call, so a change only affects specs built afterwards.
     */
    companion object : WorkerConfig {

        /**
         * @property expiryDelayMillis - delay the worker event by 48 hours
         */
        var expiryDelayMillis = 1000 * 60 * 60 * 48L

        val constraints by componentLazy {
            c_2(c_2.a_2().apply { c = o.CONNECTED })
        }

        val existingWorkPolicy = g_2.REPLACE

        /**
         * Provides [p_2] for the worker.
         */
        override fun getWorkSpec(): p_2 {
            return p_2.a_2(
                ExpireUnauthorisedUserWorker::class.java
            ).a(getWorkerName())
                .g(expiryDelayMillis, TimeUnit.MILLISECONDS)
                .e(
                    1,
                    1L,
                    TimeUnit.HOURS
                ).f(constraints)
                .b()
        }

        override fun getRetryPolicy(): g_2 {
            return existingWorkPolicy
        }

        override fun getWorkerName(): String = "one_time_expire_unauthorised_user_request"
    }

}
