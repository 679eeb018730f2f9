/*
 * Holds a call-to-action's text and link; Gson may leave either null.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class CallToAction(
        @SerializedName("copy")
        val copy: String?,
        @SerializedName("link")
        val link: String?
)
