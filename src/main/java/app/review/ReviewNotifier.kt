/*
 * Shows or cancels the review notification behind the review prompt.
 */
package app.review

interface ReviewNotifier {
  fun showNotification()
  fun cancelNotification()
}
