/*
 * Gson-mapped recommended benefit exposed through IBenefit and IRecommendedBenefit, with its type
 * decoded by BenefitType.GsonAdapter.
 */
package com.beldevel.san.api.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName use their own names as JSON keys, and partnerName,
 * logoImageUrl, rank and algorithm stay mutable so they can be filled in after parsing.
 */
data class RecommendedBenefit(@SerializedName("partnerId") override val partnerId: String?,
                              @JsonAdapter(BenefitType.GsonAdapter::class) @SerializedName("type") override val benefitType: BenefitType,
                              override var partnerName: String = "",
                              override var logoImageUrl: String? = "",
                                      override val url: String?,
                                      override val id: String?,
                                      override val name: String?,
                                      override var rank: Int,
                                      override var algorithm: String? = "A"): IBenefit, IRecommendedBenefit
