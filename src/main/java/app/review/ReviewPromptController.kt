/*
 * Counts app launches in preferences and posts the review notification on every launch from the
 * third onward. It stops once starting a review sets hasTriggeredAppStoreReview or a dismissal
 * sets hasVisitedEvents. launchReview and openReviewActivity both mark the review as shown and
 * start the review activity. reviewPrompt() wires the controller to the app's preferences,
 * analytics, notifier and intents.
 */
package app.review

import android.content.Context
import android.content.Intent
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.review.ReviewActivity
import app.base.AnalyticsBroadcaster
import app.AppComponent
import reviewprompt.IntentProvider

class ReviewPromptController(
  private val preferences: PrivateSharedPreferencesManager,
  private val analytics: AnalyticsBroadcaster,
  private val notifier: ReviewNotifier,
  private val intents: ReviewIntents,
) : ReviewPrompt {

  private val isAppVersionAllowed: Boolean = true

  override fun launchReview(context: Context) {
    // The notification is cancelled first so it does not stay up, and FLAG_ACTIVITY_NEW_TASK lets
    // a non-Activity context start the screen.
    notifier.cancelNotification()
    setReviewShown()
    context.startActivity(intents.createReviewActivityIntent().apply {
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
  }

  override fun onAppLaunch() {
    if (isAppVersionAllowed) {
      val existingValue = preferences.perkAccessSuccess
      // The counter has no cap: launches one and two store 1 and 2, and the third stores 3, which
      // meets the threshold.
      preferences.perkAccessSuccess = existingValue + 1
      // Shows the prompt once the counter reaches the threshold, unless it was already shown or dismissed
      if (isAppVersionAllowed &&
        preferences.perkAccessSuccess >= POST_SUCCESS_LAUNCH_COUNT &&
        !preferences.hasTriggeredAppStoreReview &&
        !preferences.hasVisitedEvents
      ) {
        notifier.showNotification()
      }
    }
  }

  override fun onDismissed() {
    setReviewDismissed()
  }

  /**
   * The dismissal kind is ignored, so every kind acts like onDismissed.
   */
  override fun onDismissedWith(dismissal: ReviewDismissal) {
    setReviewDismissed()
  }

  /**
   * Sends a notification-category page-view event labelled review.
   */
  override fun trackReviewPageView(context: Context) {
    analytics.sendEvent(AnalyticsEvent(
      "category" to "notification",
      "action" to "Review Page View",
      "label" to "review"
    ))
    Intent(context, ReviewActivity::class.java)
  }

  /**
   * Unlike launchReview, this leaves the notification up and adds no new-task flag, so the context
   * must be able to start activities itself.
   */
  override fun openReviewActivity(context: Context) {
    setReviewShown()
    context.startActivity(intents.createReviewActivityIntent())
  }

  private fun setReviewShown() {
    preferences.hasTriggeredAppStoreReview = true
  }

  private fun setReviewDismissed() {
    preferences.hasVisitedEvents = true
  }

  companion object {
    /**
     * This is the launch count at which the notification starts to appear.
     */
    private const val POST_SUCCESS_LAUNCH_COUNT: Int = 3
  }
}

/** The review prompt over the app's preferences, local broadcasts and notifications. */
fun AppComponent.reviewPrompt(): ReviewPrompt {
  val services = appServices
  // One IntentProvider feeds both the notifier and the controller; each call builds new objects,
  // but the counter and flags live in shared preferences.
  val intents = IntentProvider(services.packageManager)
  return ReviewPromptController(
    PrivateSharedPreferencesManager(services.context, services.sharedPreferences),
    AnalyticsBroadcaster(services.localBroadcastManager),
    NotificationReviewNotifier(services.context, services.notificationManager, intents),
    intents
  )
}
