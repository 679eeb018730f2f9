package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

/** Data about an offer pertaining to a moment. */
data class MomentOffer(
    @SerializedName("offerId")            val offerId: String,
    @SerializedName("discountPercentage") val discountPercentage: String,
    @SerializedName("url")                val url: String,
    @SerializedName("subdomain")          val subdomain: String,
    @SerializedName("partnerId")          val partnerId: String
)
