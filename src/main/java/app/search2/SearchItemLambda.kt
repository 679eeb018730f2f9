/*
 * Shows one item as a card with no click handler: default 2 makes SearchItemCard drop onClick, and
 * only bits 1-3 of the captured flags are forwarded.
 */
package app.search2

import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

class SearchItemLambda(val item: ItemMetadata, val changedFlags: Int) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(p1: j0.g_2, p2: Int) {
        val obtain: j0.g_2 = p1
        // For example, p2 of 2 gives (2 and 11) xor 2 = 0, so the card is skipped when u() is
        // true.
        val realChanged: Int = p2 and 11 xor 2
        if (realChanged == 0 && obtain.u()) {
            obtain.A()
        } else {
            SearchItemCard(item, null, obtain, changedFlags and 14, 2)
        }
    }
}
