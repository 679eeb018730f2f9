/*
 * Sorts Perk objects in ascending order by their channel's value.
 */
package com.beldevel.perk.views

import com.beldevel.perk.models.Perk
import java.util.Comparator

class ChannelComparator<T> : Comparator<T> {
    override fun compare(perk1: T, perk2: T): Int {
        // Each element must be a Perk, or the cast throws.
        val p1 = perk1 as Perk
        val p2 = perk2 as Perk
        return (p1.channel.value).compareTo(p2.channel.value)
    }
}
