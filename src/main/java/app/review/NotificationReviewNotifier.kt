/*
 * Posts and cancels one review notification under a fixed id. showNotification builds three
 * PendingIntents with the same flags: a broadcast for the action button, a start of ReviewActivity
 * on tap and a broadcast when the notification is swiped away. It then registers the channel on
 * Android 8 and later, renders the small review drawable into the large-icon bitmap and posts the
 * result. cancelNotification removes the notification by the same id.
 */
package app.review

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.ui.util.getStringSafe
import com.beldevel.R
import com.beldevel.review.ReviewActivity

class NotificationReviewNotifier(
  private val context: Context,
  private val notificationManager: NotificationManager,
  private val intents: ReviewIntents,
) : ReviewNotifier {

  override fun showNotification() {
    // FLAG_IMMUTABLE stops other apps from filling in the intents, and FLAG_UPDATE_CURRENT swaps
    // in fresh extras when a matching PendingIntent already exists.
    val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    val intent = intents.createNotificationIntent(context)
    val shortTermPendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, pendingFlags)

    val contentPendingIntent = PendingIntent.getActivity(
        context, REQUEST_CODE, Intent(context, ReviewActivity::class.java), pendingFlags)

    val deleteIntent = intents.createDismissIntent(context)
    // Both broadcasts use REQUEST_CODE, so they stay separate PendingIntents only while their
    // intents differ in action, data, type, component or categories.
    val deletePendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, deleteIntent, pendingFlags)

    // Notification channels exist only from API 26, and the channel must exist before notify posts
    // to its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName = context.getStringSafe(R.string.review_notification_title)
      val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)

      notificationManager.createNotificationChannel(notificationChannel)
    }

    val title = context.getStringSafe(R.string.review_notification_headline)
    val shortTitle = context.getStringSafe(R.string.review_notification_subtitle)
    val description = context.getStringSafe(R.string.review_notification_title)

    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_review_small)
    val bitmap = drawable?.let {
      // The bitmap takes the drawable's intrinsic size; a missing drawable leaves the large icon
      // null.
      Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
      }
    }

    // The channel-name string doubles as the action label, auto-cancel removes the notification on
    // tap, and only-alert-once keeps a repost from sounding again.
    val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setSmallIcon(R.drawable.ic_notification_small_white)
      .addAction(R.drawable.empty, description, shortTermPendingIntent)
      .setLargeIcon(bitmap)
      .setContentTitle(title)
      .setContentText(shortTitle)
      .setColor(Color.GREEN)
      .setAutoCancel(true)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
      .setDefaults(NotificationCompat.DEFAULT_SOUND)
      .setStyle(NotificationCompat.BigTextStyle().bigText(shortTitle))
      .setContentIntent(contentPendingIntent)
      .setOnlyAlertOnce(true)
      .setDeleteIntent(deletePendingIntent)
      .build()

    // Reusing NOTIFICATION_ID replaces any earlier review notification rather than adding a second
    // one.
    notificationManager.notify(NOTIFICATION_ID, notification)
  }

  override fun cancelNotification() {
    notificationManager.cancel(NOTIFICATION_ID)
  }

  private companion object {
    private const val NOTIFICATION_CHANNEL_ID: String = "review_channel"
    private const val NOTIFICATION_ID: Int = 43356234
    private const val REQUEST_CODE: Int = 26423
  }
}
