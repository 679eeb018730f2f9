/*
 * An IllegalArgumentException that carries the parsed bad-request body alongside its message, so a
 * catcher can read per-field errors through errorResponse(). It is open, so subtypes can reuse it.
 */
package com.beldevel.account.registration.exceptions

import com.beldevel.account.registration.models.RegistrationBadRequestResponse

open class RegistrationBadRequestException(
        message: String?,
        private val registrationBadRequestResponse: RegistrationBadRequestResponse) : IllegalArgumentException(message) {

    fun errorResponse(): RegistrationBadRequestResponse {
        return registrationBadRequestResponse
    }

}
