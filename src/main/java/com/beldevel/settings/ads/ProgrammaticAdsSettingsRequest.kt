/*
 * Request body that Gson writes under the key receiveProgrammaticAds.
 */
package com.beldevel.settings.ads

import com.google.gson.annotations.SerializedName as JsonKey

data class ProgrammaticAdsSettingsRequest(
    @JsonKey("receiveProgrammaticAds")
    val isProgrammaticAds: Boolean
)
