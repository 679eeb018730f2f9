package com.beldevel.moments.data

import com.beldevel.san.api.models.OfferBenefit

/** A moment's offer benefit with the logo and name of its partner. */
data class BenefitWithPartnerDetails(
    val offerBenefit: OfferBenefit,
    val logoUrl: String,
    val partnerName: String
) {
    val benefit: OfferBenefit get() = offerBenefit
}
