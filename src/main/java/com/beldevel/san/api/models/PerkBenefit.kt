/*
 * Gson model of a perk benefit that fulfils IBenefit; the JSON "title" key becomes name, and
 * "type" is parsed through BenefitType's Gson adapter.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a JSON field that is absent leaves an empty string, and the
 * type falls back to PERK.
 */
data class PerkBenefit(
        @SerializedName("endDate")
        val endDate: String = "",
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("partnerId")
        val partnerId: String = "",
        @SerializedName("regionCode")
        val regionCode: String = "",
        @SerializedName("startDate")
        val startDate: String = "",
        @SerializedName("title")
        override val name: String = "",
        @JsonAdapter(BenefitType.GsonAdapter::class)
        @SerializedName("type")
        override val benefitType: BenefitType = BenefitType.PERK,
        @SerializedName("url")
        override val url: String = "") : IBenefit
