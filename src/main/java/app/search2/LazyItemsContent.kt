/*
 * Renders one lazy-list row: the scope and the index are folded into the flag word, then either
 * composer.A() runs or items[index] is fetched and passed to metadata sections in the order the
 * loop yields, each section getting flags built from the item's own bits.
 */
package app.search2

import java.util.Objects
import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

/**
 * Lazy list item content that renders the metadata sections of the item at the given index.
 */
class LazyItemsContent(val items: List<ItemMetadata>) : Lambda<Unit>(4),
    Function4<androidx.compose.foundation.lazy.c_2, Int, j0.g_2, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.c_2, index: Int, composer: j0.g_2, changedFlags: Int) {
        // Bits 1-3 are filled only when the caller left them zero: composer.P(itemScope) picks
        // 0b0100 when true and 0b0010 when false.
        var flags: Int = if ((changedFlags and 0b1110) == 0) {
            val composerItemScope = composer.P(itemScope)
            if (composerItemScope) {
                0b0100 or changedFlags
            } else {
                0b0010 or changedFlags
            }
        } else {
            changedFlags
        }
        // Bits 4-6 work the same way for the index: composer.i(index) sets 0x20 when true and 0x10
        // when false.
        if ((changedFlags and 0b01110000) == 0) {
            val hasChangedIndex = composer.i(index)
            flags = if (hasChangedIndex) flags or 0b0010_0000 else flags or 0b0001_0000
        }

        // This parses as ((flags and 0x2db) xor 0x92) == 0, so bits 1, 4 and 7 must be set and
        // bits 0, 3, 6 and 9 clear. For example, changedFlags 0x80 with both checks false becomes
        // 0x82 and then 0x92, which passes and leaves composer.u() to decide.
        val doSkip = (flags and 0x2db xor 0x92) == 0 && composer.u()
        if (doSkip) {
            composer.A()
        } else {
            // items[index] throws IndexOutOfBoundsException for an index outside the list.
            val contentItem = items[index]
            var itemFlags = flags and 0b1110
            // Only bits 1-3 survive the mask above, so this test always holds and
            // composer.P(contentItem) sets 32 when true or 16 when false.
            if ((itemFlags and 0b01110000) == 0) {
                itemFlags = itemFlags or if (!composer.P(contentItem)) 16 else 32
            }
            if ((itemFlags and 0x2d1 xor 0x90) == 0 && composer.u()) {
                composer.A()
            } else {
                // One section per ordinal, in declaration order
                for (section in u.g_2.d(5)) {
                    when (u.g_2.c(section)) {
                        0 -> {
                            Objects.requireNonNull(contentItem)
                            so.q_2.M(null)
                            throw NullPointerException()
                        }
                        // (itemFlags shr 3) and 14 moves bits 4-6 down to bits 1-3. For example,
                        // itemFlags 34 gives 34 shr 3 = 4, and 4 and 14 = 4.
                        1 -> PrimaryMetadataSection(contentItem, composer, itemFlags shr 3 and 14)
                        2 -> SecondaryMetadataSection(contentItem, composer, itemFlags shr 3 and 14)
                        3 -> TertiaryMetadataSection(contentItem, composer, itemFlags shr 3 and 14)
                        4 -> QuaternaryMetadataSection(contentItem, composer, itemFlags shr 3 and 14)
                    }
                }
            }
        }
    }
}
