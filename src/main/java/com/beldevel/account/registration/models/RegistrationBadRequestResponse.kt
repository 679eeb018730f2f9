/*
 * Gson model of a registration bad-request body. Each JSON key maps to a list of error strings for
 * one input field. The getters below return only the first message per field. Gson builds the
 * class through its no-arg constructor, so the initializers run and a key missing from the body
 * leaves that list empty.
 */
package com.beldevel.account.registration.models

import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
class RegistrationBadRequestResponse {

    @SerializedName("Email")
    var emailErrors: List<String> = emptyList()

    @SerializedName("Password")
    var passwordErrors: List<String> = emptyList()

    @SerializedName("AgreeToTerms")
    var termsAgreeErrors: List<String> = emptyList()

    @SerializedName("authToken")
    var authTokenErrors: List<String> = emptyList()

    /**
     * No errorMessageFor getter exists for this list, unlike the four above it.
     */
    @SerializedName("socialJoinError")
    var ssoErrors: List<String> = emptyList()

    /**
     * Includes all five lists, e.g. emailErrors=[taken], passwordErrors=[] for a body with only an
     * Email entry.
     */
    override fun toString(): String {
        return "RegistrationBadRequestResponse{" +
                "emailErrors=" + emailErrors +
                ", passwordErrors=" + passwordErrors +
                ", termsAgreeErrors=" + termsAgreeErrors +
                ", authTokenErrors=" + authTokenErrors +
                ", ssoErrors=" + ssoErrors +
                '}'
    }

    /**
     * Falls back to an empty string when the list is empty, so callers skip null checks. The
     * other getters below follow the same rule.
     */
    val errorMessageForEmail: String get() {
        return emailErrors.firstOrNull() ?: ""
    }

    val errorMessageForPassword: String get() {
        return passwordErrors.firstOrNull() ?: ""
    }

    val errorMessageForTermsAgree: String get() {
        return termsAgreeErrors.firstOrNull() ?: ""
    }

    val errorMessageForAuthToken: String get() {
        return authTokenErrors.firstOrNull() ?: ""
    }

}
