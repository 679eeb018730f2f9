/*
 * Schedules a daily background job, which needs a network connection, that fetches a URL manifest
 * through an injected delegate. The companion gives the scheduler the periodic request, tag and
 * REPLACE policy through WorkerDetails. Construction first injects the delegate and then hands the
 * worker to it. doWork only forwards to the delegate's safelyWork.
 */
package com.beldevel.manifest.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.AppComponent
import app.di.AppInjector
import app.manifest.SharedPreferencesManifestUrlStore
import app.manifest.UrlManifestRequestManager
import app.manifest.UrlManifestService
import app.network.NetworkComponentProvider
import manifest.work.UrlManifestWorkerDelegate
import network.ApiService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import platform.work.WorkerDelegate
import platform.work.WorkerDetails

class UrlManifestWorker(
        context: Context,
        workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object : WorkerDetails {
        private const val TAG = "url_manifest_request"

        /**
         * Lazy, so the builder runs only the first time scheduling reads it.
         */
        val constraints: Constraints by lazy {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
        val workRequest: PeriodicWorkRequest by lazy {
            // Repeats once a day; retries back off exponentially, starting from 30 seconds.
            PeriodicWorkRequest.Builder(UrlManifestWorker::class.java, 1, TimeUnit.DAYS)
                .addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        }
        /**
         * REPLACE: enqueuing again cancels any existing work under the same unique name and
         * replaces it.
         */
        val existingWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE

        override val periodicWorkSpec: PeriodicWorkRequest
            get() = workRequest
        override val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy
            get() = existingWorkPolicy
        override val tag: String
            get() = TAG
    }

    /**
     * Must stay above the second init block, which reads workerDelegate. Kotlin runs init blocks
     * in source order, so swapping them would throw on the uninitialized lateinit.
     */
    init {
        AppInjector.from(context).inject(this)
    }

    @Inject
    lateinit var workerDelegate: WorkerDelegate<UrlManifestWorker>

    init {
        // Gives the delegate this worker before doWork can call it.
        workerDelegate.handleWorker(this)
    }

    override suspend fun doWork(): Result = workerDelegate.safelyWork()

}

/**
 * Members injection of the worker: its delegate fetches the
 * manifest over the app-service Retrofit and stores each URL in the app's preferences.
 */
fun AppComponent.inject(target: UrlManifestWorker) {
    val app = application
    // The cast requires the application to implement NetworkComponentProvider; otherwise it throws
    // ClassCastException.
    val api = (app as NetworkComponentProvider).networkComponent.appService.create(ApiService::class.java)
    // Uses the preferences file named after the package, in private mode.
    val store = SharedPreferencesManifestUrlStore(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))
    // Builds the chain from service to request manager to worker delegate.
    target.workerDelegate = UrlManifestWorkerDelegate(UrlManifestRequestManager(UrlManifestService(api, store)))
}
