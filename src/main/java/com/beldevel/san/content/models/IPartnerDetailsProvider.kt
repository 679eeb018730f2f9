package com.beldevel.san.content.models

/**
 * All partner details are non-null strings; none of them is optional.
 */
interface IPartnerDetailsProvider {
    val partnerId: String
    val partnerName: String
    val partnerImageUrl: String
    val partnerBackgroundImageUrl: String
}
