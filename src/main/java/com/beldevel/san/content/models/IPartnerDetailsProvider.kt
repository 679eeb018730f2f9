package com.beldevel.san.content.models

/**
 * The partner id is always set; a cell may carry no name or images for its partner.
 */
interface IPartnerDetailsProvider {
    val partnerId: String
    val partnerName: String?
    val partnerImageUrl: String?
    val partnerBackgroundImageUrl: String?
}
