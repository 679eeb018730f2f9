package reviewreceiver

import android.content.Context
import android.content.Intent
import app.review.ReviewPrompt

/**
 * The review receiver's work: a perk access counts towards the review prompt, the notification's
 * action opens the review, its dismissal and the store link are recorded on the prompt.
 */
class ReviewReceiverDelegate(private val prompt: ReviewPrompt) {

    fun handle(context: Context, intent: Intent): Boolean {
        when (intent.action) {
            "com.beldevel.TRIGGER_REVIEW_NOTIFICATION" -> prompt.onAppLaunch()
            "com.beldevel.GO_TO_REVIEW_PAGE" -> prompt.launchReview(context)
            "com.beldevel.DISMISS_REVIEW" -> prompt.onDismissed()
            "com.beldevel.GO_TO_PLAY_STORE" -> prompt.openReviewActivity(context)
            else -> return false
        }
        return true
    }
}
