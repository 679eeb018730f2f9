/*
 * Gson fills three per-field error lists from the JSON keys EmailAddress, Password and authToken,
 * and each list starts out empty. The first-error properties return only element 0 of a list,
 * while the get methods return the whole list.
 */
package com.beldevel.account.login.models

import com.google.gson.annotations.SerializedName

/**
 * Pojo class for the login errors from bad auth attempt on login
 */
class LoginBadAttemptErrors {
    @SerializedName("EmailAddress")
    var email: List<String> = emptyList()

    @SerializedName("Password")
    var password: List<String> = emptyList()

    @SerializedName("authToken")
    var authToken: List<String> = emptyList()

    /**
     * Checks for an empty list before indexing, so an empty list gives an empty string instead of
     * an IndexOutOfBoundsException; for example, ["Required", "Too short"] gives "Required".
     */
    val firstErrorForEmail: String
        get() = if (email.isEmpty()) "" else email[0]

    val firstErrorForPassword: String
        get() = if (password.isEmpty()) "" else password[0]

    val firstErrorForAuthToken: String
        get() = if (authToken.isEmpty()) "" else authToken[0]

    fun getErrorsForEmail(): List<String> {
        return email
    }

    fun getErrorsForPassword(): List<String> {
        return password
    }

    fun getErrorsForAuthToken(): List<String> {
        return authToken
    }
}
