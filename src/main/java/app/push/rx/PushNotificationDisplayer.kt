/*
 * Turns a push data map into an item, validates it, builds a tap intent from its link and link
 * behaviour, and posts it on the "marketing_push" channel. It then broadcasts the item. It returns
 * false when push is off or the item fails validation, and true otherwise.
 */
package app.push.rx

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.base.AnalyticsBroadcaster
import app.base.Validator
import app.counter2.PushNotificationItemFactory
import deeplinking.UrlAuthoriser
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import android.app.NotificationChannel
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.beldevel.R
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.home.MainActivity
import com.beldevel.push.models.IPushNotificationItem
import logging.Logger

/**
 * Handles push messages and shows them as notifications.
 *
 */
internal class PushNotificationDisplayer(
    private val pushNotificationItemConverter: PushNotificationItemFactory,
    private val pushNotificationItemModelValidator: Validator<IPushNotificationItem?>,
    private val broadcaster: AnalyticsBroadcaster,
    private val unidaysURLAuthoriser: UrlAuthoriser
) : PushMessageHandler {

    override fun handleNotification(
        context: Context,
        data: Map<String, String>,
        pushEnabled: Boolean
    ): Boolean {

        if (!pushEnabled) {
            // Push notifications have been disabled in preferences
            return false
        }

        val pushNotificationItem = pushNotificationItemConverter.createItem(data)
        Logger.debug("Received a new message: $pushNotificationItem")

        if (!pushNotificationItemModelValidator.isValid(pushNotificationItem)) {
            Logger.warn("Push is not valid to be shown as a notification: $pushNotificationItem")
            return false
        }

        // A null item that passes validation posts no notification, but it is still broadcast and
        // the method still returns true.
        pushNotificationItem?.let { item ->
            val intent: Intent

            // A blank link counts as no link. The intent then only opens MainActivity, without the
            // message id, engagement extras or NEW_TASK flag.
            val validLink = item.link?.takeIf { it.isNotBlank() }
            val linkBehaviour = item.linkBehaviour
            if (validLink == null) {
                intent = Intent(context, MainActivity::class.java)
            } else {
                when (linkBehaviour) {
                    // In-app behaviours open MainActivity with the link as data and the behaviour
                    // value as an extra. If parsing throws, data is left null.
                    LinkBehaviour.InApp, LinkBehaviour.InAppBrowser -> {
                        intent = Intent(context, MainActivity::class.java)
                            .setData(runCatching { Uri.parse(validLink) }.getOrNull())
                            .putExtra("linkBehaviour", linkBehaviour.value)
                    }
                    LinkBehaviour.SystemBrowser -> {
                        // For the system browser, the link is first passed through the URL
                        // authoriser and then opened with an implicit VIEW intent. Any other
                        // behaviour value falls to MainActivity with no data.
                        intent = Intent(Intent.ACTION_VIEW).setData(runCatching { Uri.parse(unidaysURLAuthoriser.resolveUrl(validLink)) }.getOrNull())
                    }
                    else -> intent = Intent(context, MainActivity::class.java)
                }

                // Only intents built from a non-blank link receive these extras.
                intent.putExtra("MESSAGE_ID", item.messageId)
                intent.putExtra("REPORT_PUSH_ENGAGEMENT", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Each notification's PendingIntent uses its notificationId as the request code.
            // FLAG_UPDATE_CURRENT gives a repeated notificationId the newest extras.
            val pendingIntent = PendingIntent.getActivity(context.applicationContext, item.notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "marketing_push"
            val mainChannelName = context.getStringSafe(R.string.notification_main_channel_name_)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists keeps its importance and at most updates
                // its name, which is why this runs on every notification.
                notificationManager.createNotificationChannel(NotificationChannel(channelId, mainChannelName, NotificationManager.IMPORTANCE_DEFAULT))
            }

            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.setSmallIcon(R.drawable.ic_notification_small_white)
            notificationBuilder.setContentTitle(item.title)
            notificationBuilder.color = context.getColorCompat(R.color.brandColour)
            notificationBuilder.setContentText(item.message)
            notificationBuilder.setContentIntent(pendingIntent)

            // The expanded view shows the full message. The collapsed line shows the same text,
            // possibly cut short.
            val style = NotificationCompat.BigTextStyle()
            style.bigText(item.message)
            notificationBuilder.setStyle(style)

            notificationBuilder.setAutoCancel(true)
            val notification = notificationBuilder.build()
            // Posting again with the same notificationId replaces the earlier notification that
            // has that id.
            notificationManager.notify(item.notificationId, notification)
        }

        // The broadcast carries the item, or null, for every push that passed validation.
        val intent = Intent()
            .setAction("com.beldevel.NEW_NOTIFICATION_INTENT")
            .putExtra("pushNotificationItem", pushNotificationItem)
        broadcaster.sendIntent(intent)
        return true
    }
}
