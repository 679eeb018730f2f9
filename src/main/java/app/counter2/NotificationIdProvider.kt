/*
 * Supplies the integer id that the push parser stamps on each item it builds.
 */
package app.counter2

interface NotificationIdProvider {
    fun getNotificationId(): Int
}
