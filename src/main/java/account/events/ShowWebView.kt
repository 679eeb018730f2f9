package account.events

/**
 * Opens the deep link the sign-in screen was started with in its web view.
 */
object ShowWebView : AccountEvent()
