/*
 * Forwards each review screen event to a ReviewPrompt. Write-review, back and close clicks each
 * record their matching ReviewDismissal, and opening the store is delegated to the prompt's review
 * activity.
 */
package app.review2

import android.content.Context
import app.review.ReviewDismissal
import app.review.ReviewPrompt

class ReviewViewModelImpl(
    val tracker: ReviewPrompt
) : ReviewViewModel {
    override fun onWriteReviewClick() {
        tracker.onDismissedWith(ReviewDismissal.BUTTON)
    }

    override fun onBackClick() {
        tracker.onDismissedWith(ReviewDismissal.BACK)
    }

    override fun onCloseClick() {
        tracker.onDismissedWith(ReviewDismissal.CLOSE)
    }

    override fun openReviewStore(context: Context) {
        tracker.openReviewActivity(context)
    }
}
