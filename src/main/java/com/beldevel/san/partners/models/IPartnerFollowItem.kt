package com.beldevel.san.partners.models

import java.util.Date

/**
 * A partner the user follows: the partner's id and when the follow began.
 */
interface IPartnerFollowItem {
    val partnerId: String
    var createdAt: Date?
}

data class PartnerFollowItem(override val partnerId: String, override var createdAt: Date? = null) : IPartnerFollowItem
