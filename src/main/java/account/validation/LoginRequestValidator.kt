/*
 * Accepts only a non-null login request whose email address and password are both non-blank.
 */
package account.validation

import com.beldevel.account.login.models.LoginRequest
import app.base.Validator

/**
 * A validator used to validate [LoginRequest]s.
 */
internal class LoginRequestValidator : Validator<Any?> {

    override fun isValid(toBeValidated: Any?): Boolean {
        // Any other non-null type makes this cast throw ClassCastException instead of returning
        // false.
        val loginRequest = toBeValidated as LoginRequest?

        return loginRequest != null &&
                !loginRequest.emailAddress.isNullOrBlank() &&
                !loginRequest.password.isNullOrBlank()
    }
}
