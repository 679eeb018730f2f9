/*
 * Orders perks by ascending channel code, so CATEGORY (-2) comes first, then ONLINE, INSTORE and
 * ONLINE_AND_INSTORE. Integer.compare avoids subtraction overflow.
 */
package com.beldevel.perk.views

import com.beldevel.perk.models.Perk
import java.util.Comparator

class ChannelValueComparator : Comparator<Perk> {
    override fun compare(leftPerk: Perk, rightPerk: Perk) = Integer.compare(leftPerk.channel.value, rightPerk.channel.value)
}
