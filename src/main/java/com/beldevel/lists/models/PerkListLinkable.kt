package com.beldevel.lists.models

import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.perk.models.Channel

/**
 * Perk entry for a list: id and channel must be present, while every other field but behaviour may be null.
 */
data class PerkListLinkable(
        override val link: String?,
        override val desiredChannel: Channel?,
        override val unidaysListItemType: UnidaysListItemType?,
        override val customerId: String?,
        override val customerName: String?,
        override val customerLogo: String?,
        override val subdomain: String?,
        override val analyticsLabel: String?,
        override val behaviour: LinkBehaviour,
        override val id: String,
        override val channel: Channel
) : IListLinkable
