/*
 * Lists the three ways a review prompt can be dismissed.
 */
package app.review

enum class ReviewDismissal {
  CLOSE,
  BACK,
  BUTTON,
}
