/*
 * Turns a string-keyed push payload into an item; implementations may return null instead.
 */
package app.counter2

import com.beldevel.push.models.IPushNotificationItem

interface PushNotificationItemFactory {
    fun createItem(data: Map<String, String>): IPushNotificationItem?
}
