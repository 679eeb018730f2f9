package com.beldevel.san.inbox.models

import org.joda.time.DateTime

/**
 * One row of the inbox: a followed partner's latest message. [displayTime] is the formatted
 * publish time; [zombie] marks a partner no longer followed; [disclosedAd] an advert row.
 */
data class InboxItem @JvmOverloads constructor(
    val partnerId: String,
    val partnerName: String,
    val partnerLogoUrl: String,
    val postId: String?,
    val displayTime: String,
    val messageHeadline: String,
    var unread: Boolean,
    val zombie: Boolean = false,
    val disclosedAd: Boolean = false,
    val publishedDateTime: DateTime? = null
)

/**
 * An item is shown as unread until it is opened; a partner no longer followed is never shown so.
 */
val InboxItem.displayUnread: Boolean get() = unread && !zombie
