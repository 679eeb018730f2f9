/*
 * JSON reference to a benefit by id, with a type that may be null, read through
 * BenefitType.GsonAdapter.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class BenefitInfo constructor(
    @SerializedName("id") override val id: String,
    @JsonAdapter(BenefitType.GsonAdapter::class) @SerializedName("type") override val benefitType: BenefitType?
): IBenefitInfo
