/*
 * Gson model of a service status message with optional text and link.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class ServiceStatus(@SerializedName("text") override val text: String? = null,
                         @SerializedName("url") override val url: String? = null) : IServiceStatus
