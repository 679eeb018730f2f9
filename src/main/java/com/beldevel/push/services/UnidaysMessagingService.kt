/*
 * Firebase messaging entry point. onCreate injects the push controller. A non-blank new token is
 * cached and queued for registration, and Iterable's token refresh then runs on the service's own
 * coroutine scope. Incoming messages are passed straight to the push controller.
 */
package com.beldevel.push.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import app.AppComponent
import app.di.AppInjector
import app.push.rx.PushControllerProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.push.rx.PushController

class UnidaysMessagingService : FirebaseMessagingService(), CoroutineScope {

    @Inject
    lateinit var pushNotificationManager: PushController

    /**
     * The SupervisorJob means a failed launch does not cancel the scope, so later onNewToken calls
     * can still launch.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName("UnidaysMessagingService")).coroutineContext

    override fun onCreate() {
        super.onCreate()
        AppInjector.from(this).inject(this)
    }

    override fun onNewToken(newToken: String) {
        if (newToken.isNotBlank()) {
            pushNotificationManager.run {
                // cache incoming token
                updateToken(newToken)
                // The token is cached first and registration is queued second, so the queued
                // registration comes after the new token is stored.
                enqueueRegistration()
            }
        }
        // do Iterable token management
        launch(Dispatchers.IO) {
            IterableFirebaseMessagingService.handleTokenRefresh()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        pushNotificationManager.handleRemoteMessage(remoteMessage)
    }
}

/** Members injection of the service (until the root component has it). */
fun AppComponent.inject(target: UnidaysMessagingService) {
    target.pushNotificationManager = (application as PushControllerProvider).pushController
}
