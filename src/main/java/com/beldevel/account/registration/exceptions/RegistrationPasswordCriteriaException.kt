/*
 * Bad-request exception subtype that only narrows the message to non-null, so password-criteria
 * failures can be caught separately by type.
 */
package com.beldevel.account.registration.exceptions

import com.beldevel.account.registration.models.RegistrationBadRequestResponse

class RegistrationPasswordCriteriaException(
        detailMessage: String,
        registrationBadRequestResponse: RegistrationBadRequestResponse) :
        RegistrationBadRequestException(detailMessage, registrationBadRequestResponse)
