package app.review2

import android.content.Context
import app.review.ReviewDismissal
import app.review.ReviewPrompt

class ReviewViewModelImpl(
    val tracker: ReviewPrompt
) : ReviewViewModel {
    override fun onWriteReviewClick() {
        tracker.recordDismissal(ReviewDismissal.BUTTON)
    }

    override fun onBackClick() {
        tracker.recordDismissal(ReviewDismissal.BACK)
    }

    override fun onCloseClick() {
        tracker.recordDismissal(ReviewDismissal.CLOSE)
    }

    override fun openReviewStore(context: Context) {
        tracker.openReviewActivity(context)
    }
}
