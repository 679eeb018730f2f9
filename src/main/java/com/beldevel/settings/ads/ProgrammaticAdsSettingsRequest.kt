package com.beldevel.settings.ads

import json.JsonKey

/**
 * Serialised under the key receiveProgrammaticAds, not the property name.
 */
data class ProgrammaticAdsSettingsRequest(
    @JsonKey("receiveProgrammaticAds")
    val isProgrammaticAds: Boolean
)
