package com.beldevel.account.login.models

import com.google.gson.annotations.SerializedName

/**
 * sub-object of [UnauthorisedLoginResponse]
 */
class UnauthorisedLoginLinks(@field:SerializedName("complete") val completeAuth: String = "")
