package com.beldevel.san.api.models

import eb.b_2

/**
 * Every field has a default, so a benefit built without arguments holds empty strings and type
 * SCHOLARSHIP rather than nulls.
 */
data class ScholarshipBenefit(
        @b_2("description") val description: String = "",
        @b_2("destinationUrl") val destinationUrl: String = "",
        @b_2("endDate") val endDate: String = "",
        @b_2("id") override val id: String = "",
        @b_2("partnerId") val partnerId: String = "",
        @b_2("regionCode") val regionCode: String = "",
        @b_2("startDate") val startDate: String = "",
        @b_2("termsAndConditions") val termsAndConditions: String = "",
        @b_2("title") override val name: String = "",
        @b_2("type") override val benefitType: BenefitType = BenefitType.SCHOLARSHIP,
        @b_2("url") override val url: String = "") : IBenefit
