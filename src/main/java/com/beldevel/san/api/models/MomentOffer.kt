package com.beldevel.san.api.models

import m9.b_2

/** Data about an offer pertaining to a moment. */
data class MomentOffer(
    @b_2("offerId")            val offerId: String,
    @b_2("discountPercentage") val discountPercentage: String,
    @b_2("url")                val url: String,
    @b_2("subdomain")          val subdomain: String,
    @b_2("partnerId")          val partnerId: String
)
