/*
 * Every parameter has a default, so a reply without "benefits" yields an empty list.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.SerializedName

data class RecommendedBenefits(
        @SerializedName("benefits") val recommendedBenefits: List<RecommendedBenefit> = emptyList())
