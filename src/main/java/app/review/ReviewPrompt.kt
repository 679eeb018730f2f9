/*
 * Declares the review prompt's entry points for launch, dismissal, page tracking and opening.
 */
package app.review

import android.content.Context

interface ReviewPrompt {
  fun launchReview(context: Context)
  fun onDismissed()
  fun onAppLaunch()
  fun onDismissedWith(dismissal: ReviewDismissal)
  fun trackReviewPageView(context: Context)
  fun openReviewActivity(context: Context)
}
