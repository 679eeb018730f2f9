/*
 * Fluent builder for RegistrationRequest. Each setter stores one value and returns the same
 * instance, so calls can be chained in any order before build(). build() runs the builder's own
 * validator against itself. It returns a request only when both email and password are non-empty;
 * otherwise it throws RegistrationInternalException, which logs on construction.
 */
package com.beldevel.account.registration.models

import com.beldevel.account.models.Sex
import com.beldevel.account.registration.exceptions.RegistrationInternalException
import app.base.Validator

@Suppress("MemberVisibilityCanBePrivate")
class RegistrationRequestBuilder : IRegistrationRequestBuilder<RegistrationRequest, RegistrationRequestBuilder> {

    private var emailAddress: String = ""
    private var password: String = ""
    /**
     * Stays ANON unless one of the setSex overloads is called.
     */
    private var sex: Sex = Sex.ANON
    private var countryOfStudyId: String = ""
    private var agreeToMarketing: Boolean = false
    private var agreeToTerms: Boolean = false

    fun setEmailAddress(emailAddress: String): RegistrationRequestBuilder {
        this.emailAddress = emailAddress
        return this
    }

    fun setPassword(password: String): RegistrationRequestBuilder {
        this.password = password
        return this
    }

    fun setSex(sex: Sex): RegistrationRequestBuilder {
        this.sex = sex
        return this
    }

    /**
     * The conversion from Int is left entirely to Sex.fromInteger.
     */
    fun setSex(sexInt: Int): RegistrationRequestBuilder {
        this.sex = Sex.fromInteger(sexInt)
        return this
    }

    fun setCountryOfStudyId(countryOfStudyId: String): RegistrationRequestBuilder {
        this.countryOfStudyId = countryOfStudyId
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setAgreeToMarketing(agreeToMarketing: Boolean): RegistrationRequestBuilder {
        this.agreeToMarketing = agreeToMarketing
        return this
    }

    fun setAgreeToTerms(agreeToTerms: Boolean): RegistrationRequestBuilder {
        this.agreeToTerms = agreeToTerms
        return this
    }

    /**
     * Created once per builder instance, at construction.
     */
    override val validator: Validator<RegistrationRequestBuilder> = RegistrationRequestBuilderModelValidator()

    override fun build(): RegistrationRequest {
        return if (validator.isValid(this)) {
            RegistrationRequest(
                    email = emailAddress,
                    password = password,
                    sex = sex,
                    countryOfStudyId = countryOfStudyId,
                    marketingOptIn = agreeToMarketing,
                    agreeToTerms = agreeToTerms
            )
        } else {
            throw RegistrationInternalException("Registration request was not valid")
        }
    }

    /**
     * An inner class, so it can read the private fields of whichever builder it is given.
     */
    inner class RegistrationRequestBuilderModelValidator : Validator<RegistrationRequestBuilder> {
        override fun isValid(builder: RegistrationRequestBuilder): Boolean {
            // Only emptiness is checked: a whitespace-only email passes, and agreeToTerms being
            // false does not block the build.
            return builder != null && !builder.emailAddress.isEmpty() && !builder.password.isEmpty()
        }

    }

}
