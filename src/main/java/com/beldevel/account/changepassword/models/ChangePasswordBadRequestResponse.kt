/*
 * Gson model of per-field password-change validation errors; each list stays empty when its key is
 * absent.
 */
package com.beldevel.account.changepassword.models

import com.google.gson.annotations.SerializedName

class ChangePasswordBadRequestResponse {

    @SerializedName("Password")
    var passwordErrors: List<String> = ArrayList()

    @SerializedName("ConfirmPassword")
    var confirmPasswordErrors: List<String> = ArrayList()
}
