/*
 * JSON model of a benefit; its type field is read through BenefitType.GsonAdapter instead of
 * Gson's default handling.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Benefit constructor(
    @SerializedName("id") override val id: String,
    @SerializedName("name") override val name: String,
    @JsonAdapter(BenefitType.GsonAdapter::class) @SerializedName("type") override val benefitType: BenefitType,
    @SerializedName("url") override val url: String
): IBenefit
