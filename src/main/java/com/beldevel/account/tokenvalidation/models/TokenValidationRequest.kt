package com.beldevel.account.tokenvalidation.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
class TokenValidationRequest(
    @field:b_2("email")
    val email: String = "",
    @field:b_2("token")
    val token: String = "",
)
