package com.beldevel.san.api.models

import com.beldevel.san.api.DateTimeJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Offer benefit entity
 */
data class OfferBenefit(
        @SerializedName("codeType")
        val codeType: String = "",

        @SerializedName("description")
        val description: String = "",

        @SerializedName("id")
        override val id: String = "",

        @SerializedName("partnerId")
        val partnerId: String = "",

        @SerializedName("regionCode")
        val regionCode: String = "",

        @JsonAdapter(DateTimeJsonAdapter::class)
        @SerializedName("startDate")
        val startDate: DateTime? = null,

        @JsonAdapter(DateTimeJsonAdapter::class)
        @SerializedName("endDate")
        val endDate: DateTime? = null,

        @SerializedName("termsAndConditions")
        val termsAndConditions: String = "",

        @SerializedName("title")
        override val name: String = "",

        @SerializedName("type")
        override val benefitType: BenefitType = BenefitType.OFFER,

        @SerializedName("url")
        override val url: String = ""
) : IBenefit
