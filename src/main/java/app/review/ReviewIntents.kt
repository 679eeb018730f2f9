/*
 * Supplies intents for the notification action, the review screen and notification dismissal.
 */
package app.review

import android.content.Context
import android.content.Intent

interface ReviewIntents {
  fun createNotificationIntent(context: Context): Intent
  fun createReviewActivityIntent(): Intent
  fun createDismissIntent(context: Context): Intent
}
