/*
 * Turns any list linkable into a perk entry that opens in the app. It rebuilds the link from the
 * subdomain and channel and copies every other field unchanged.
 */
@file:JvmName("PerkListLinkableKt")

package com.beldevel.lists.models

import com.beldevel.deeplinking.models.LinkBehaviour
import java.util.Locale

fun IListLinkable.toPerkListLinkable(): PerkListLinkable {
    // Locale.ROOT keeps the lowercased channel segment the same whatever the device language is.
    return PerkListLinkable(
            link = "https://www.site.example/partners/$subdomain/view/${channel.name.lowercase(Locale.ROOT)}",
            desiredChannel = this.desiredChannel,
            behaviour = LinkBehaviour.InApp,
            id = this.id,
            channel = this.channel,
            customerId = this.customerId,
            customerName = this.customerName,
            customerLogo = this.customerLogo,
            subdomain = this.subdomain,
            analyticsLabel = this.analyticsLabel,
            unidaysListItemType = this.unidaysListItemType)
}
