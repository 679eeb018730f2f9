/*
 * Receives each new integer notification id through a single callback method.
 */
package app.counter2

interface NotificationIdListener {
    fun onNotificationIdChanged(value: Int)
}
