package com.beldevel.account.registration.models

import eb.b_2
import xn.t_2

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
     * Falls back to an empty string when t_2.f0 yields null, so callers skip null checks. The
     * other getters below follow the same rule.
     */
    fun getErrorMessageForEmail(): String {
        return t_2.f0(emailErrors) ?: ""
    }

    fun getErrorMessageForPassword(): String {
        return t_2.f0(passwordErrors) ?: ""
    }

    fun getErrorMessageForTermsAgree(): String {
        return t_2.f0(termsAgreeErrors) ?: ""
    }

    fun getErrorMessageForAuthToken(): String {
        return t_2.f0(authTokenErrors) ?: ""
    }

}
