/*
 * Turns an activity result for request code 1234 into a call on an AuthenticationListener, or
 * restarts authentication through the given activity for one result code. The integer result code
 * is first mapped to a WrappedAuthResult, and that value is then dispatched. Nothing is kept
 * between calls. The function returns false only for other request codes, so the caller can pass
 * those results on.
 */
package app.auth2

import account.AuthenticationIntent
import app.base.BaseAuthenticatableActivity
import app.base.AuthenticationListener
import timber.log.Timber

object AuthResultHandler {
    @JvmStatic
    fun handleAuthenticationResult(
            requestCode: Int,
            resultCode: Int,
            listener: AuthenticationListener?,
            fragment: BaseAuthenticatableActivity?
    ): Boolean {

        // Other request codes are left unconsumed by returning false.
        if (requestCode != 1234) return false

        Timber.d("AuthenticationActivity result received")

        // Code 0 is handled before mapping, so it never reaches the Error branch.
        if (resultCode == 0) {
            Timber.d("AuthenticationActivity was cancelled")
            listener
                    ?.onAuthenticationCancelled()
            return true
        }

        // Mapping first lets 418 and 500 share the Error branch. Any unlisted code, such as 404,
        // becomes Invalid, which the listener also receives as an error.
        val mappedResultCode = when (resultCode) {
            200 ->
                    WrappedAuthResult.Success

            201 ->
                    WrappedAuthResult.Verified

            202 ->
                    WrappedAuthResult.Registration

            418,
            500 ->
                    WrappedAuthResult.Error

            505 ->
                    WrappedAuthResult.OtherIntent

            else -> WrappedAuthResult.Invalid
        }

        when (mappedResultCode) {
            WrappedAuthResult.Success -> listener
                    ?.onLoginSuccess()

            WrappedAuthResult.Verified -> listener
                    ?.onVerifiedOrComplete()

            WrappedAuthResult.Registration -> listener
                    ?.onRegistrationSuccess()
            WrappedAuthResult.Error -> listener
                    ?.onAuthenticationError()
            // Relaunches with the same request code 1234, so this handler also receives that
            // result. With a null fragment the result is consumed and nothing happens.
            WrappedAuthResult.OtherIntent -> if (fragment != null) {
                val intent by AuthenticationIntent(fragment)
                fragment.startActivityForResult(intent, 1234)
            }
            WrappedAuthResult.Invalid -> listener
                    ?.onAuthenticationError()
            WrappedAuthResult.Unverified -> listener
                    ?.onUserUnverified()
        }

        return true
    }


    @JvmStatic
    fun String?.isNullOrBlank(): Boolean = this == null || this.isBlank()
}
