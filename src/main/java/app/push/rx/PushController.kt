package app.push.rx

import rx.Observable

/**
 * A controller for push registration and push preferences.
 *
 */
interface PushController {

    /**
     * Emits the current push token.
     */
    val tokenObservable: Observable<String>

    /**
     * Indicates if push is enabled.
     */
    val isPushEnabled: Boolean

    /**
     * True when the user should be asked for push permission.
     */
    fun needsPermissionRequest(): Boolean

    /**
     * Creates a fallback channel for notifications that have no dedicated channel.
     */
    fun createMiscNotificationChannel()

    /** Marks registration with the backend as pending. */
    fun markRegistrationPending()

    /** Prepares the registration request for this particular installation. */
    fun enqueueRegistration()

    /** Retries the registration request. */
    fun retryRegistration()

    /** Clears the pending registration state. */
    fun clearRegistrationPending()

    /** True if push registration needs to be done. */
    fun needsRegistration(): Boolean

    /** The user wants push enabled. */
    fun optIn()

    /** The user does not want push enabled. */
    fun optOut()

    /** The FCM token was updated. */
    fun updateToken(token: String)

    /** Gets the content of the push notification, and attempts to map it into a display item. */
    fun handleRemoteMessage(remoteMessage: Any)
}
