/*
 * Reports that a push message was clicked. onCreate injects the request dependencies and
 * subscriber only when the context is MyApplication, so onHandleWork checks that both fields were
 * set before doing anything. A non-blank MESSAGE_ID extra starts an IO coroutine that calls
 * reportMessageClicked. That coroutine's Deferred is wrapped in an rx Observable, whose subscribe,
 * unsubscribe, completion and error hooks are wired through DeferredStarter, DeferredCanceller,
 * JobCompleter and JobFailer. ReportPushEngagementSubscriber receives the outcome.
 */
package com.beldevel.push.services

import android.content.Intent
import androidx.core.app.JobIntentService
import com.beldevel.MyApplication
import app.AppComponent
import app.di.AppInjector
import app.ui.util.getStringExtraOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import logging.Logger
import app.push.rx.DeferredBlockingCall
import app.push.rx.DeferredCanceller
import app.push.rx.DeferredStarter
import app.push.rx.JobCompleter
import app.push.rx.JobFailer
import app.push.rx.PushRequestDependencies
import app.push.rx.ActivityHost
import app.push.rx.DevicePushRegistrationProvider
import app.push.rx.PushControllerProvider
import manifest.ManifestComponentProvider
import network.api.PushRegistrationApi
import notification.ReportPushEngagementSubscriber
import rx.Observable

class ReportPushNotificationEngagementJobIntentService : JobIntentService() {

    @Inject
    lateinit var pushRegistrationRequestManager: PushRequestDependencies

    @Inject
    lateinit var reportPushEngagementSubscriber: ReportPushEngagementSubscriber

    override fun onCreate() {
        super.onCreate()
        // Otherwise the fields stay uninitialised, and onHandleWork logs an error instead of
        // failing on a lateinit access.
        if (applicationContext is MyApplication) {
            AppInjector.from(applicationContext).inject(this)
        } else {
            Logger.logError(
                "ReportPushNotificationEngagementIntentService was not " +
                        "started using our Application Context", null
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        // make sure we were injected correctly
        if (::pushRegistrationRequestManager.isInitialized &&
            ::reportPushEngagementSubscriber.isInitialized
        ) {
            // get messageId from extras
            val messageId = getStringExtraOrEmpty(intent, "MESSAGE_ID").let {
                // A blank or empty extra is treated the same as a missing one, and no report is
                // sent.
                if (it.isBlank()) null else it
            }

            if (messageId != null) {
                val manager = pushRegistrationRequestManager
                // Each work item gets its own job, unrelated to the service's lifecycle. The job
                // is completed or failed by the Observable hooks below.
                val job = SupervisorJob(Job())
                // async uses the default start, so the call can begin as soon as it is created, on
                // the IO dispatcher.
                val deferred = CoroutineScope(job + Dispatchers.IO).async {
                    manager.reportMessageClicked(messageId)
                }
                // bridge the deferred result into the reactive subscriber
                Observable.fromCallable(DeferredBlockingCall(deferred))
                    .doOnSubscribe(DeferredStarter(deferred))
                    .doOnUnsubscribe(DeferredCanceller(deferred))
                    .doOnCompleted(JobCompleter(job))
                    .doOnError(JobFailer<Any>(job))
                    .asObservable()
                    .subscribe(reportPushEngagementSubscriber)
            }
            // This is logged even when no message id was present and no report was attempted.
            Logger.logDebug(
                "Report push engagement service ran to completion"
            )
        } else {
            Logger.logError(
                "ReportPushNotificationEngagementIntentService was not initialised", null
            )
        }
    }

    companion object {

        const val INITIAL_STATE: Int = 0x00000000
    }
}

/**
 * Members injection of the service (until the root component has it): engagement reports go to the
 * backend's PUSH_ENGAGED URL over the api Retrofit.
 */
internal fun AppComponent.inject(target: ReportPushNotificationEngagementJobIntentService) {
    val app = application
    // Engagement reports use the Retrofit PushRegistrationApi created by the network component's
    // factory and wrapped in ActivityHost.
    target.pushRegistrationRequestManager = PushRequestDependencies(
        ActivityHost(networkComponent.restAdapterFactory.create(PushRegistrationApi::class.java)),
        (app as PushControllerProvider).pushController,
        (app as ManifestComponentProvider).manifestComponent.configService,
        DevicePushRegistrationProvider(app)
    )
    // A new subscriber is created on each injection.
    target.reportPushEngagementSubscriber = ReportPushEngagementSubscriber()
}
