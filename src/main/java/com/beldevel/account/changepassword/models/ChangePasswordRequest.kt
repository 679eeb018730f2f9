/*
 * Immutable password-change request body; Gson writes the fields under capitalised keys.
 */
package com.beldevel.account.changepassword.models

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @SerializedName("Password") val password: String,
    @SerializedName("ConfirmPassword") val confirmPassword: String
)
