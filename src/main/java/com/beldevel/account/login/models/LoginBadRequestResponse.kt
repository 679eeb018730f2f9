package com.beldevel.account.login.models

import com.google.gson.annotations.SerializedName

/**
 * Pojo class for the login exception.
 *
 * [errors] holds the error messages for the email, password and auth token fields.
 */
class LoginBadRequestResponse {
    /**
     * Nullable so a missing key stays distinct from false; isUserSuspended reads null as false.
     */
    @SerializedName("suspended")
    var suspended: Boolean? = null

    @SerializedName("resetEmailSent")
    var resetEmailSent = false

    @SerializedName("setPasswordEmailSent")
    var setPasswordEmailSent = false

    @SerializedName("result")
    var result = ""

    @SerializedName("email")
    var email = ""

    /**
     * Null when the body has no errors object; every error getter below then returns an empty
     * string.
     */
    @SerializedName("errors")
    var errors: LoginBadAttemptErrors? = null

    /*
    Pulling the first error out for the auth token
    */
    fun getErrorMessageForAuthToken(): String {
        // Stays empty unless errors is present, so callers never have to check for null.
        var firstErrorForAuthToken = ""
        errors?.let {
            firstErrorForAuthToken = it.firstErrorForAuthToken
        }
        return firstErrorForAuthToken
    }

    /*
    Pulling the first error out for the email
    */
    val errorMessageForEmail: String
        get() {
            var firstErrorForEmail = ""
            errors?.let {
                firstErrorForEmail = it.firstErrorForEmail
            }
            return firstErrorForEmail
        }

    /*
    Pulling the first error out for the password
    */
    val errorMessageForPassword: String
        get() {
            var firstErrorForPassword = ""
            errors?.let {
                firstErrorForPassword = it.firstErrorForPassword
            }
            return firstErrorForPassword
        }

    val isUserSuspended: Boolean
        get() = suspended ?: false

    /**
     * errors has no toString override, so it prints as a class name and hash rather than its
     * messages.
     */
    override fun toString(): String {
        return "LoginBadRequestResponse{ " +
                "suspended=" + suspended +
                ", resetEmailSent=" + resetEmailSent +
                ", setPasswordEmailSent=" + setPasswordEmailSent +
                ", result=" + result + '\'' +
                ", email=" + email + '\'' +
                ", errors=" + errors +
                " }"
    }
}
