/*
 * Reduces token validation view calls to one-shot callbacks. The first loading signal triggers
 * onEmit, and only the first of success or error is handled.
 */
package account

import app.ads.TokenValidationPresenter

abstract class ResultObserver : TokenValidationPresenter.TokenValidationView {

    private var hasEmitted = false
    private var hasFailed = false
    private var hasSucceeded = false

    // After a success or an error has been reported, further updates are ignored
    private val isTerminal: Boolean
        get() = hasFailed || hasSucceeded

    abstract fun onEmit()

    abstract fun handleError(error: Throwable)

    abstract fun onCancelled()

    override fun setLoading(isLoading: Boolean) {
        // Only a true loading signal counts, and only once, before any terminal result.
        if (!hasEmitted && !isTerminal && isLoading) {
            hasEmitted = true
            onEmit()
        }
    }

    override fun onSuccess() {
        if (!isTerminal) {
            hasSucceeded = true
            onCancelled()
        }
    }

    override fun showError(throwable: Throwable) {
        if (!isTerminal) {
            hasFailed = true
            handleError(throwable)
        }
    }
}
