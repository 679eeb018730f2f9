/*
 * Callbacks for login, registration, verification, error and cancellation outcomes of
 * authentication.
 */
package app.base

interface AuthenticationListener {

    fun onLoginSuccess()

    fun onRegistrationSuccess()

    fun onUserUnverified()

    fun onAuthenticationError()

    fun onAuthenticationCancelled()

    fun onVerifiedOrComplete()
}
