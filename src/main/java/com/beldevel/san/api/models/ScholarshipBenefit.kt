/*
 * Holds one scholarship benefit as read by Gson; the JSON key "title" fills the IBenefit name, and
 * the dates and links stay raw strings.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * keep these defaults for keys absent from the JSON.
 */
data class ScholarshipBenefit(
        @SerializedName("description") val description: String = "",
        @SerializedName("destinationUrl") val destinationUrl: String = "",
        @SerializedName("endDate") val endDate: String = "",
        @SerializedName("id") override val id: String = "",
        @SerializedName("partnerId") val partnerId: String = "",
        @SerializedName("regionCode") val regionCode: String = "",
        @SerializedName("startDate") val startDate: String = "",
        @SerializedName("termsAndConditions") val termsAndConditions: String = "",
        @SerializedName("title") override val name: String = "",
        @SerializedName("type") override val benefitType: BenefitType = BenefitType.SCHOLARSHIP,
        @SerializedName("url") override val url: String = "") : IBenefit
