/*
 * Accepts a registration request only when it is non-null, its five required text fields are
 * non-empty and the terms were agreed to.
 */
package account.validation

import com.beldevel.account.registration.models.RegistrationRequest
import app.base.Validator

/**
 * A validator used to validate [RegistrationRequest]s.
 */
internal class RegistrationRequestValidator : Validator<Any?> {

    override fun isValid(toBeValidated: Any?): Boolean {

        val registrationRequest = toBeValidated as RegistrationRequest?

        if (registrationRequest != null) {
            // This uses isEmpty, not isBlank, so a whitespace-only field such as " " still passes;
            // a null request falls through to false.
            return listOf(
                    registrationRequest.email,
                    registrationRequest.password,
                    registrationRequest.confirmEmail,
                    registrationRequest.confirmPassword,
                    registrationRequest.countryOfStudyId
            ).none { it.isEmpty() } && registrationRequest.agreeToTerms
        }

        return false
    }
}
