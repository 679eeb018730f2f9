package messaging

import app.push.rx.PushController

/** Push set-up at application start. */
class PushNotificationManager(private val pushController: PushController) {

    /** Creates the notification channel and queues the device's registration when it is still due. */
    fun initialise() {
        pushController.createMiscNotificationChannel()
        pushController.retryRegistration()
    }
}
