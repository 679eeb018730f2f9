/*
 * Describes a linkable list entry: its channel, analytics label, customer details and item type.
 * The id defaults to an empty string unless overridden, and tileId simply returns id.
 */
package com.beldevel.lists.models

import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.perk.models.Channel

interface IListLinkable: ILinkable {
    val channel: Channel
    val desiredChannel: Channel?
    val analyticsLabel: String?
    override val link: String?
    val subdomain: String?
    val customerId: String?
    val customerLogo: String?
    val customerName: String?

    val id: String
        get() = ""

    val unidaysListItemType: UnidaysListItemType?
}

val IListLinkable.tileId: String get() = id
