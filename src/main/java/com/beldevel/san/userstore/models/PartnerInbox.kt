/*
 * Holds a partner's inbox summary as a plain data class. Extension properties turn its two Date
 * fields into Joda times and derive a read flag from them.
 */
package com.beldevel.san.userstore.models

import org.joda.time.DateTime
import java.util.Date

data class PartnerInbox(
        var partnerId: String?,
        var partnerName: String?,
        var partnerLogoUrl: String?,
        var lastMessage: String?,
        var lastMessagePublicationTime: Date?,
        var lastPartnerThreadInteractionTime: Date?,
        var postId: String?
)

val PartnerInbox.lastInteractionDateTime: DateTime get() = DateTime(lastPartnerThreadInteractionTime)

val PartnerInbox.publishedDateTime: DateTime get() = DateTime(lastMessagePublicationTime)

/**
 * True only when publication is strictly before the last interaction, so equal instants count as
 * not read.
 */
val PartnerInbox.isRead: Boolean get() = publishedDateTime.isBefore(lastInteractionDateTime)
