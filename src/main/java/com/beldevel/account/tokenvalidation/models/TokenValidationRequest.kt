/*
 * A Gson request body for token validation: email and token, each defaulting to empty.
 */
package com.beldevel.account.tokenvalidation.models

import com.google.gson.annotations.SerializedName

class TokenValidationRequest(
    @field:SerializedName("email")
    val email: String = "",
    @field:SerializedName("token")
    val token: String = "",
)
