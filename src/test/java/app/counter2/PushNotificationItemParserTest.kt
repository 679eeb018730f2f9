/*
 * Parses push data maps with a PushNotificationItemParser whose notification ids come from a
 * counter starting at 7. It checks where each payload field lands, that the linkBehaviour "abc"
 * gives InApp, and that an empty map still receives the next id.
 */
package app.counter2

import com.beldevel.deeplinking.models.LinkBehaviour
import org.junit.Assert.assertEquals
import org.junit.Test

/** The push payload parser turns a message's data map into the item the inbox and notification show. */
class PushNotificationItemParserTest {

    /**
     * Each created item takes the current value and increments it: the first item gets 7, the next
     * 8.
     */
    private var nextId = 7
    private val parser = PushNotificationItemParser(object : NotificationIdProvider {
        override fun getNotificationId() = nextId++
    })

    @Test
    fun payloadFieldsLandOnTheItem() {
        val item = parser.createItem(
            mapOf(
                "message" to "Body", "title" to "Title", "messageId" to "m1",
                "campaignId" to "c9", "destinationUrl" to "https://example.test/x", "linkBehaviour" to "abc"
            )
        )
        assertEquals(listOf("m1", "c9", "Title", "Body", "https://example.test/x"),
            listOf(item.messageId, item.category, item.title, item.message, item.link))
        // The "abc" linkBehaviour value is expected to resolve to InApp.
        assertEquals(LinkBehaviour.InApp, item.linkBehaviour)
        assertEquals(7, item.notificationId)
        // An empty map still builds an item, and id 8 shows one id is taken per call.
        assertEquals(8, parser.createItem(emptyMap()).notificationId)
    }
}
