/*
 * Runs push token registration under WorkManager. The worker injects a delegate during
 * construction, and doWork turns the delegate's boolean into success, or into retry after logging
 * an exception. The companion supplies a one-time request and an hourly periodic request, both
 * requiring a connected network with exponential backoff from one hour, together with KEEP
 * policies, the unique work name and the periodic tag. The inject extension builds a
 * PushRegistrationJob from the push controller, a PushTokenStore and the FirebaseMessaging
 * instance.
 */
package com.beldevel.push.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import kotlin.lazy as lazyProperty
import app.AppComponent
import app.di.AppInjector
import app.push.registration.PushRegistrationJob
import app.push.rx.DevicePushRegistrationProvider
import app.push.rx.PushControllerProvider
import app.push.rx.PushTokenStore
import com.google.firebase.messaging.FirebaseMessaging
import manifest.ManifestComponentProvider
import network.api.PushRegistrationApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import platform.work.WorkerConfig
import platform.work.WorkerDelegate
import platform.work.WorkerDetails

internal class PushRegistrationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var pushRegistrationWorkerDelegate: WorkerDelegate<PushRegistrationWorker>

    init {
        // Injection happens in init, so the delegate is set before WorkManager calls doWork.
        AppInjector.from(context).inject(this)
    }

    override suspend fun doWork(): Result = when (pushRegistrationWorkerDelegate.doWork()) {
        true -> Result.success()
        false -> {
            Logger.logException(PushRegistrationWorkerException())
            // Retry applies the request's exponential backoff, which starts at one hour and
            // doubles each attempt (1h, 2h, 4h) up to WorkManager's maximum backoff.
            Result.retry()
        }
    }

    companion object : WorkerConfig, WorkerDetails {

        private const val TAG = "push_registration"

        /**
         * Because this is lazy, it reads CONSTRAINTS only after the companion is fully
         * initialised. An eager value would touch the later-declared delegate before it exists.
         */
        private val PERIODIC_REQUEST by lazyProperty {
            // Repeats every hour and carries the tag "periodic_push_registration", which matches
            // the tag property.
            PeriodicWorkRequest.Builder(
                PushRegistrationWorker::class.java, 1, TimeUnit.HOURS
            )
                .addTag("periodic_$TAG")
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                .setConstraints(CONSTRAINTS)
                .build()
        }

        private val CONSTRAINTS by lazyProperty {
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        private val ONE_TIME_REQUEST by lazyProperty {
            OneTimeWorkRequest.Builder(PushRegistrationWorker::class.java)
                .addTag(TAG)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                .setConstraints(CONSTRAINTS)
                .build()
        }

        /**
         * KEEP leaves an already-enqueued periodic work of the same unique name untouched.
         */
        private val EXISTING_PERIODIC_POLICY = ExistingPeriodicWorkPolicy.KEEP

        /**
         * KEEP ignores a new one-time request while unique work with the same name is still
         * pending or running.
         */
        private val EXISTING_WORK_POLICY = ExistingWorkPolicy.KEEP

        /**
         * Every access returns the same lazily built request instance.
         */
        override val workSpec: OneTimeWorkRequest get() = ONE_TIME_REQUEST

        override val periodicWorkSpec: PeriodicWorkRequest get() = PERIODIC_REQUEST

        override val oneTimeWorkPolicy: ExistingWorkPolicy get() = EXISTING_WORK_POLICY

        /**
         * The one-time unique work name is "push_registration", without the periodic prefix.
         */
        override val workerName: String get() = TAG

        override val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy get() = EXISTING_PERIODIC_POLICY

        override val tag: String get() = "periodic_$TAG"
    }
}

/**
 * Members injection of the worker (until the root component has it): its delegate registers the
 * cached token with the backend's PUSH_REGISTER URL over the api Retrofit.
 */
internal fun AppComponent.inject(target: PushRegistrationWorker) {
    val app = application
    val api = networkComponent.restAdapterFactory.create(PushRegistrationApi::class.java)
    val manifest = (app as ManifestComponentProvider).manifestComponent.configService
    // The same FirebaseMessaging instance is passed as both of the last two PushRegistrationJob
    // arguments.
    val messaging = FirebaseMessaging.getInstance()
    target.pushRegistrationWorkerDelegate = PushRegistrationJob(
        (app as PushControllerProvider).pushController,
        PushTokenStore(api, manifest, DevicePushRegistrationProvider(app)),
        messaging,
        messaging
    )
}
