package com.beldevel.service

import android.content.Intent
import announcement.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import r2.i_2
import tr.g_2
import app.account2.UploadPhotoDependencies

class UploaderJobIntentService : i_2() {
    @Inject internal lateinit var uploadPhotoRequestManager: kn.a_2<UploadPhotoDependencies>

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
        AppInjector.from(this).appComponent().inject(this)
    }

    override fun d(intent: Intent) {
        (CoroutineScope(SupervisorJob()) + CoroutineName(NAME)).launch {
            val manager = uploadPhotoRequestManager.get()

            // The upload runs in its own supervised IO scope and is exposed as a single
            val job = SupervisorJob(Job())
            val deferred = CoroutineScope(job + Dispatchers.IO).async { manager.uploadPhotos() }
            val single = g_2.w { runBlocking { deferred.await() } }
                .m { deferred.cancel() }
                .o { deferred.cancel() }
                .k { job.complete() }
                .n { job.cancel() }

            val scheduler = `is`.a_2.c()
            val upload: suspend () -> Unit = {
                withContext(scheduler.asCoroutineDispatcher()) { single.await() }
            }

            supervisorScope {
                // After TIMEOUT, withTimeout cancels the wait and throws
                // TimeoutCancellationException, which ends this launched coroutine.
                withTimeout(TIMEOUT) { upload() }
            }
        }
    }
}
