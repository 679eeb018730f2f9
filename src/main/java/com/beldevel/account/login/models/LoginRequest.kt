package com.beldevel.account.login.models

import com.google.gson.annotations.SerializedName

/**
 * This model presents the body for login requests.
 */
data class LoginRequest(@SerializedName("emailAddress") var emailAddress: String? = null,
                        @SerializedName("password") var password: String? = null)
