/*
 * Non-null analytics metadata a view exposes: perk id, channel, subdomain, type.
 */
package com.beldevel.access.views

import com.beldevel.access.models.PerkType
import com.beldevel.perk.models.Channel

interface IAccessViewAnalytics {
    var perkId: String
    var channel: Channel
    var subdomain: String
    var perkType: PerkType
}
