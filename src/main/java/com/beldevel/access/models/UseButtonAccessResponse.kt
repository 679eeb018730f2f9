package com.beldevel.access.models

import m9.JsonName

/**
 * Maps the "url" and "enabled" JSON fields.
 */
data class UseButtonAccessResponse(
    @JsonName("url") val url: String,
    @JsonName("enabled") val isEnabled: Boolean
)
