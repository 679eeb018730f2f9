package com.beldevel.account.login.models

import com.google.gson.annotations.SerializedName

/**
 * Collection of links and attributes of an unauthorised login.
 */
open class UnauthorisedLoginResponse(
    @field:SerializedName("success") val success: String = "",
    @field:SerializedName("regionCode") val regionCode: String = "",
    @field:SerializedName("cultureCode") val cultureCode: String = "",
    @field:SerializedName("expires") val expires: String = "",
    @field:SerializedName("notified") val notified: String = "",
    @field:SerializedName("links") val links: UnauthorisedLoginLinks = UnauthorisedLoginLinks()
) : ILoginResponse()
