/*
 * Checks registration and login request rules without any network. RegistrationRequestBuilder
 * refuses to build with an empty password, RegistrationRequestValidator requires agreement to the
 * terms, and LoginRequestValidator rejects a blank password.
 */
package account.validation

import com.beldevel.account.login.models.LoginRequest
import com.beldevel.account.models.Sex
import com.beldevel.account.registration.exceptions.RegistrationInternalException
import com.beldevel.account.registration.models.RegistrationRequestBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The request rules that registration and login check before anything is sent. */
class AccountRequestRulesTest {

    /**
     * Fills every field these tests need apart from the terms, so each test changes exactly one
     * thing.
     */
    private fun builder() = RegistrationRequestBuilder()
        .setEmailAddress("new@student.example").setPassword("secret1").setSex(Sex.ANON)
        .setCountryOfStudyId("gb")

    @Test(expected = RegistrationInternalException::class)
    fun registrationWithoutPasswordIsNotBuilt() {
        builder().setPassword("").build()
    }

    @Test
    fun registrationNeedsTheTermsAndLoginNeedsBothFields() {
        val validator = RegistrationRequestValidator()
        assertFalse(validator.isValid(builder().setAgreeToTerms(false).build()))
        assertTrue(validator.isValid(builder().setAgreeToTerms(true).build()))
        // A password of a single space is expected to count as missing.
        assertFalse(LoginRequestValidator().isValid(LoginRequest("new@student.example", " ")))
        assertTrue(LoginRequestValidator().isValid(LoginRequest("new@student.example", "secret1")))
    }
}
