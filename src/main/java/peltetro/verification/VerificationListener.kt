/*
 * Contract for sending a verification request with an optional listener.
 */
package peltetro.verification

import account.AuthenticationListener

interface VerificationListener {
    fun sendRequest(listener: AuthenticationListener?)
}
