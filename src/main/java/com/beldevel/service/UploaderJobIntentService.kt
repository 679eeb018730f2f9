package com.beldevel.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.di.AppInjector
import account.accountGraph
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rx.Observable
import rx.schedulers.Schedulers
import app.account2.UploadPhotoDependencies

class UploaderJobIntentService : JobIntentService() {
    @Inject internal lateinit var uploadPhotoRequestManager: dagger.Lazy<UploadPhotoDependencies>

    companion object {
        // 120000 ms is 120 s. This limits the whole upload, including waiting on the single, not
        // each step.
        private const val TIMEOUT = 120000L
        private const val NAME = "UploaderJobIntentService"
    }

    override fun onCreate() {
        super.onCreate()
        // uploadPhotoRequestManager is lateinit. It must be injected here, before d reads it, or
        // the read throws UninitializedPropertyAccessException.
        AppInjector.from(this).inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        runBlocking(CoroutineName(NAME)) {
            val manager = uploadPhotoRequestManager.get()

            // The upload runs in its own supervised IO scope and is exposed as a single
            val job = SupervisorJob(Job())
            val deferred = CoroutineScope(job + Dispatchers.IO).async { manager.uploadPhotos() }
            val single = Observable.fromCallable { runBlocking { deferred.await() } }
                .doOnSubscribe { deferred.start() }
                .doOnUnsubscribe { deferred.cancel() }
                .doOnCompleted { job.complete() }
                .doOnError { job.cancel() }

            val scheduler = Schedulers.io()
            val upload: suspend () -> Unit = {
                runInterruptible { single.subscribeOn(scheduler).toBlocking().single() }
            }

            try {
                supervisorScope {
                    // After TIMEOUT, withTimeout cancels the wait and throws
                    // TimeoutCancellationException, which ends this upload attempt.
                    withTimeout(TIMEOUT) { upload() }
                }
            } catch (e: Exception) {
                // The upload failed or timed out; this work item ends without it.
            }
        }
    }
}

/** Members injection (until the root component has it): the photo upload over the app's REST adapter, manifest and profile image store. */
internal fun app.AppComponent.inject(target: UploaderJobIntentService) {
    target.uploadPhotoRequestManager = dagger.internal.DoubleCheck.lazy(javax.inject.Provider {
        UploadPhotoDependencies(
            app.account2.UploadContext(
                networkComponent.restAdapterFactory.create(network.api.PhotoUploadApi::class.java),
                accountGraph.accountAuthManager
            ),
            manifestRepository,
            app.camera.ProfileImageStorage(application)
        )
    })
}
