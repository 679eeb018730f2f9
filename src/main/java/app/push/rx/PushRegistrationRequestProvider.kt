/*
 * Builds the backend push registration request from an enabled flag and a token.
 */
package app.push.rx

import com.beldevel.push.models.PushRegistrationRequest

interface PushRegistrationRequestProvider {

    fun createRegistrationRequest(isEnabled: Boolean, pushToken: String): PushRegistrationRequest
}
