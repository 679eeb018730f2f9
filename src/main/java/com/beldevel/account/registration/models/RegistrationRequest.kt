package com.beldevel.account.registration.models

import com.beldevel.account.models.Sex
import com.google.gson.annotations.SerializedName as b_2

/**
 * confirmEmail and confirmPassword default to email and password, so a request built without them
 * always matches.
 */
data class RegistrationRequest(
        @b_2("email") val email: String = "",
        @b_2("confirmEmail") val confirmEmail: String = email,
        @b_2("password") val password: String = "",
        @b_2("confirmPassword") val confirmPassword: String = password,
        @b_2("sex") val sex: Sex,
        @b_2("countryOfStudyId") val countryOfStudyId: String = "",
        @b_2("agreeToMarketing") val marketingOptIn: Boolean,
        @b_2("agreeToTerms") val agreeToTerms: Boolean)
