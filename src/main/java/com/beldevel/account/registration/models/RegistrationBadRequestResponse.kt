package com.beldevel.account.registration.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each error list starts empty rather than null.
 */
@Suppress("MemberVisibilityCanBePrivate")
class RegistrationBadRequestResponse {

    @b_2("Email")
    var emailErrors: List<String> = emptyList()

    @b_2("Password")
    var passwordErrors: List<String> = emptyList()

    @b_2("AgreeToTerms")
    var termsAgreeErrors: List<String> = emptyList()

    @b_2("authToken")
    var authTokenErrors: List<String> = emptyList()

    @b_2("socialJoinError")
    var ssoErrors: List<String> = emptyList()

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
