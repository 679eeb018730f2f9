/*
 * IBenefit extended with a mutable rank and algorithm, plus the partner's id, name and logo URL.
 */
package com.beldevel.san.api.models

interface IRecommendedBenefit : IBenefit {
    var rank: Int

    var algorithm: String?

    val partnerId: String?

    val partnerName: String?

    val logoImageUrl: String?
}
