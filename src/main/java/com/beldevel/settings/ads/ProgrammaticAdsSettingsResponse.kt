/*
 * Response whose flag Gson reads from receiveProgrammaticAds; it stays false if that key is
 * absent.
 */
package com.beldevel.settings.ads

import api.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

class ProgrammaticAdsSettingsResponse : BaseResponse() {
    @JsonKey("receiveProgrammaticAds")
    var isProgrammaticAds: Boolean = false
        private set
}
