/*
 * Receives the outcomes of an authentication flow, from loading changes through success or failure
 * to logout, cancellation, registration and errors.
 */
package account

import com.beldevel.account.models.AuthenticationMetaData

interface AuthenticationListener {
    fun showGraduateVerificationRequest()

    fun onLoading(isLoading: Boolean)

    fun onAuthenticated(success: Boolean, metadata: AuthenticationMetaData?)

    fun onLoginStateChanged(success: Boolean)

    fun onLoggedOut()

    fun onCancel()

    fun onRegistered()

    fun onError()
}
