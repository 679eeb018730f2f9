/*
 * Keeps push opt-in, the FCM token and an isSynced flag in SearchSettings, and queues backend
 * registration as unique WorkManager work. isSynced false means registration is pending. optOut,
 * updateToken and markRegistrationPending clear it, and clearRegistrationPending sets it.
 * needsRegistration and retryRegistration read these flags to decide whether to queue the work
 * again. Incoming Firebase messages go either to Iterable or to the injected PushMessageHandler.
 */
package app.push.rx

import account.UserAccountStore
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.content.realm.SearchSettings
import androidx.work.WorkManager as WorkScheduler
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.beldevel.push.work.PushRegistrationWorker
import android.os.Bundle
import com.iterable.iterableapi.IterableNotificationHelper
import logging.Logger
import rx.Observable

internal class PushControllerImpl(
    private val context: Context,
    private val userPushPreferenceProvider: SearchSettings,
    private val pushNotificationMessageProcessor: PushMessageHandler,
    private val authenticationManager: UserAccountStore,
    private val workManager: WorkScheduler
) : PushController {

    override fun createMiscNotificationChannel() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel logic runs only when SDK_INT is above S, so the inner O checks always pass
        // on this path.
        val sdkIsOreoOrAbove = Build.VERSION.SDK_INT > Build.VERSION_CODES.S
        if (sdkIsOreoOrAbove) {
            val notificationChannels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.notificationChannels
            } else {
                emptyList()
            }

            // A channel is added only when the app has no channels at all. Once any channel
            // exists, including the displayer's marketing channel, nothing is created here.
            // IMPORTANCE_NONE means notifications on this channel are not shown.
            if (notificationChannels.isEmpty()) {
                val channel = NotificationChannel("android-13", "Misc Notifications", NotificationManager.IMPORTANCE_NONE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }
    }

    /**
     * Only a signed-in user who has push turned off, with settings already synced, is considered
     * for a permission prompt.
     */
    override fun needsPermissionRequest(): Boolean {
        return authenticationManager.hasAccount() && !userPushPreferenceProvider.isEnabled && userPushPreferenceProvider.isSynced
    }

    override fun optIn() {
        userPushPreferenceProvider.isEnabled = true
        // Work is queued at once with no account check, unlike retryRegistration. isSynced is left
        // as it was.
        enqueueRegistration()
    }

    override fun retryRegistration() {
        // Work is queued only for a signed-in user with push enabled whose state is not yet
        // synced.
        if (authenticationManager.hasAccount() && isPushEnabled && needsRegistration()) {
            enqueueRegistration()
        }
    }

    override fun updateToken(token: String) {
        val existingToken = userPushPreferenceProvider.token
        // A blank token or one equal to the stored token returns early, so repeated callbacks with
        // the same token queue no work.
        if (token.isBlank() || existingToken == token) {
            return
        }

        // Store the new token and re-register it with the backend.
        userPushPreferenceProvider.token = token
        // The synced flag is cleared before the registration work is queued.
        userPushPreferenceProvider.isSynced = false
        enqueueRegistration()
    }

    override fun needsRegistration(): Boolean {
        return authenticationManager.hasAccount() && userPushPreferenceProvider.isEnabled && !userPushPreferenceProvider.isSynced
    }

    override fun handleRemoteMessage(remoteMessage: Any) {
        // Input that is not a Firebase RemoteMessage is ignored.
        if (remoteMessage !is RemoteMessage) return

        // Handle iterable remote messages
        var isIterableMsg = false
        // The string data map is copied into a Bundle. An empty or null map gives a null bundle,
        // which skips the Iterable check.
        val notificationBundle = remoteMessage.data?.takeIf { it.isNotEmpty() }?.let { data -> Bundle().apply { data.forEach { (key, value) -> putString(key, value) } } }
        if (notificationBundle != null && notificationBundle.containsKey("itbl")) {
            // Only bundles with an "itbl" key are checked.
            isIterableMsg = IterableNotificationHelper.isGhostPush(notificationBundle)
        }
        // Messages Iterable reports as ghost pushes are passed to Iterable and the method returns
        // before the isPushEnabled check, so they are handled even when push is off.
        if (isIterableMsg) {
            IterableFirebaseMessagingService.handleMessageReceived(
                context,
                remoteMessage
            )
            return
        }

        if (isPushEnabled) {
            try {
                // Iterable gets the first chance. If it does not claim the message, the app's
                // handler builds the notification. Any Throwable is logged, not rethrown.
                if (!IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)) {
                    pushNotificationMessageProcessor.handleNotification(
                            context,
                            remoteMessage.data,
                            isPushEnabled
                    )
                }
            } catch (e: Throwable) {
                Logger.logError("Iterable failed to deal with the push notification", e)
            }
        }
    }

    /** The FCM token last cached by updateToken. */
    internal val cachedToken: String
        get() = userPushPreferenceProvider.token

    /**
     * Each read builds a new Observable around this controller.
     */
    override val tokenObservable: Observable<String>
        get() = Observable.create(TokenObservableSource(this))

    override val isPushEnabled: Boolean
        get() = userPushPreferenceProvider.isEnabled

    override fun enqueueRegistration() {
        // The worker's unique name and policy decide whether repeated calls keep or replace work
        // that is already queued.
        workManager.enqueueUniqueWork(PushRegistrationWorker.workerName, PushRegistrationWorker.oneTimeWorkPolicy, PushRegistrationWorker.workSpec)
    }

    override fun optOut() {
        userPushPreferenceProvider.isEnabled = false
        // Clearing isSynced means a later opt-in is treated as needing registration. No work is
        // queued here.
        userPushPreferenceProvider.isSynced = false
    }

    override fun clearRegistrationPending() {
        // Once set, needsRegistration returns false until markRegistrationPending, a token change
        // or opt-out clears the flag again.
        userPushPreferenceProvider.isSynced = true
    }

    override fun markRegistrationPending() {
        userPushPreferenceProvider.isSynced = false
    }
}
