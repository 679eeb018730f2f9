package app.access.ui

/** Shows a failed code request; the flag is passed on from the presenter (retryable / new code requested). */
interface ErrorView {
    fun showError(isTestAccount: Boolean)
    fun showInternetConnectivityError(isTestAccount: Boolean)
}
