/*
 * Request body for registering a device; Gson writes each property under the JSON key named in its
 * annotation, such as DeviceId.
 */
package com.beldevel.push.models

import com.google.gson.annotations.SerializedName as JsonName

data class PushRegistrationRequest(
    @field:JsonName("DeviceId") val deviceId: String,
    @field:JsonName("FriendlyName") val deviceName: String,
    @field:JsonName("PushToken") val pushToken: String,
    @field:JsonName("Platform") val platform: String,
    @field:JsonName("PushEnabled") val pushEnabled: Boolean,
)
