/*
 * Holds per-country feature flags and values that Gson reads from the "settings" object of a
 * geolocation response. Every parameter has a default, so Kotlin emits a no-argument constructor,
 * and keys missing from the JSON keep false, 0 or null.
 */
package com.beldevel.country.models

import com.google.gson.annotations.SerializedName

data class CountryContentSettings @JvmOverloads constructor(
    @SerializedName("registrationTermsAgreement")
    override var registrationTermsAgreement: Int = 0,
    @SerializedName("rewardsEnabled")
    override var isRewardsEnabled: Boolean = false,
    @SerializedName("blogEnabled")
    override var isBlogEnabled: Boolean = false,
    @SerializedName("defaultRewardsAmount")
    override var defaultRewardsAmount: String? = null,
    @SerializedName("exploreEnabled")
    override var isExploreEnabled: Boolean = false,
    @SerializedName("facebookAuthEnabled")
    override var isFacebookAuthEnabled: Boolean = false,
    @SerializedName("eventsEnabled")
    override var isEventsEnabled: Boolean = false,
    @SerializedName("supportWebViewEnabled")
    override var isSupportWebViewEnabled: Boolean = false
) : IContentSettings
