/*
 * Gson request body for registration. confirmEmail and confirmPassword default to the email and
 * password given, so a caller passing only those two sends matching confirmations. sex,
 * marketingOptIn and agreeToTerms have no defaults and must be supplied.
 */
package com.beldevel.account.registration.models

import com.beldevel.account.models.Sex
import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
        @SerializedName("email") val email: String = "",
        @SerializedName("confirmEmail") val confirmEmail: String = email,
        @SerializedName("password") val password: String = "",
        @SerializedName("confirmPassword") val confirmPassword: String = password,
        @SerializedName("sex") val sex: Sex,
        @SerializedName("countryOfStudyId") val countryOfStudyId: String = "",
        @SerializedName("agreeToMarketing") val marketingOptIn: Boolean,
        @SerializedName("agreeToTerms") val agreeToTerms: Boolean)
