/*
 * Holds a JSON reply's "url" and "enabled" values, mapped by Gson's SerializedName keys.
 */
package com.beldevel.access.models

import com.google.gson.annotations.SerializedName as JsonName

data class UseButtonAccessResponse(
    @JsonName("url") val url: String,
    @JsonName("enabled") val isEnabled: Boolean
)
