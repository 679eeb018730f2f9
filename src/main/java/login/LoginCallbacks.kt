/*
 * Declares callbacks for a login's start, success and failure.
 */
package login

interface LoginCallbacks {
    fun onLoginStarted()

    fun onLoginSucceeded()

    fun onLoginFailed()
}
