package com.beldevel.san.partners.models

import java.util.Date

/**
 * A followed partner as the follow store keeps it: the partner id and when it was followed.
 */
interface IPartnerFollowItem {
    val partnerId: String
    val createdAt: Date?
}

data class PartnerFollowItem(override val partnerId: String, override val createdAt: Date?) : IPartnerFollowItem
