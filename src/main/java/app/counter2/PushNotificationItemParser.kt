/*
 * Maps a push payload's string fields onto a PushNotificationItem. Any missing text field becomes
 * an empty string, campaignId becomes the category, and each item is stamped with the current time
 * and an id from the provider.
 */
package app.counter2

import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.push.models.IPushNotificationItem
import com.beldevel.push.models.PushNotificationItem
import java.util.Date

class PushNotificationItemParser(private val idProvider: NotificationIdProvider) : PushNotificationItemFactory {
    override fun createItem(data: Map<String, String>): IPushNotificationItem {
        val message = data["message"] ?: ""
        val title = data["title"] ?: ""
        val messageId = data["messageId"] ?: ""
        val campaignId = data["campaignId"] ?: ""
        val destinationUrl = data["destinationUrl"] ?: ""
        // The provider is asked once per built item; the payload carries no notification id of its
        // own.
        val receivedId = idProvider.getNotificationId()
        // A missing key, a non-numeric value such as "abc" (toIntOrNull gives null), or a null
        // from fromInteger all end as InApp.
        val behaviour = if (data.containsKey("linkBehaviour")) {
            @Suppress("SwallowedException")
            try {
                (data["linkBehaviour"] ?: "")
                    .toIntOrNull()
                    ?.let { LinkBehaviour.fromInteger(it) }
            } catch (e: Throwable) {
                // A throw from fromInteger is swallowed so the value falls through to the InApp
                // default.
                null
            }
        } else {
            null
        } ?: LinkBehaviour.InApp

        return PushNotificationItem(
            messageId = messageId,
            category = campaignId,
            title = title,
            message = message,
            link = destinationUrl,
            linkBehaviour = behaviour,
            createdAt = Date(),
            notificationId = receivedId
        )
    }
}
