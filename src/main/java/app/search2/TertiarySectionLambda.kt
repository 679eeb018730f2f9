package app.search2

import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

// Restarts the tertiary metadata section with the captured flags
class TertiarySectionLambda(val item: ItemMetadata, val changedFlags: Int) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(p1: j0.g_2, p2: Int) {
        // Same as the other section lambdas: captured flags with bit 0 set, p2 unused.
        TertiaryMetadataSection(item, p1, changedFlags or 1)
    }
}
