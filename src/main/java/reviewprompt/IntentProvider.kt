package reviewprompt

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.review.ReviewIntents
import com.beldevel.review.receivers.ReviewReceiver

/**
 * The review prompt's intents: the notification's action and its dismissal go to [ReviewReceiver];
 * the review itself opens the Play Store app, or its web page when the store app is missing.
 */
class IntentProvider(private val packageManager: PackageManager) : ReviewIntents {

    override fun createNotificationIntent(context: Context): Intent =
        Intent(context, ReviewReceiver::class.java).setAction("com.beldevel.GO_TO_REVIEW_PAGE")

    override fun createDismissIntent(context: Context): Intent =
        Intent(context, ReviewReceiver::class.java).setAction("com.beldevel.DISMISS_REVIEW")

    override fun createReviewActivityIntent(): Intent =
        packageManager.getLaunchIntentForPackage("com.android.vending")
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps"))
}
