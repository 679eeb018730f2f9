/*
 * Request body whose single property Gson serializes under the key "email".
 */
package com.beldevel.account.forgotpassword.models

import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(@SerializedName("email") val email: String)
