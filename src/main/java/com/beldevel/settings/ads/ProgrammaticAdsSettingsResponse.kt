package com.beldevel.settings.ads

import api.ApiResponse
import json.JsonKey

class ProgrammaticAdsSettingsResponse : ApiResponse() {
    /**
     * Stays false unless the response carries this key; the setter is private.
     */
    @JsonKey("receiveProgrammaticAds")
    var isProgrammaticAds: Boolean = false
        private set
}
