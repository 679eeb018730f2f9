package app.search2

import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

// Restarts the secondary metadata section with the captured flags
class SecondarySectionLambda(val item: ItemMetadata, val changedFlags: Int) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(p1: j0.g_2, p2: Int) {
        // Reruns with the captured flags plus bit 0; the incoming p2 is ignored.
        SecondaryMetadataSection(item, p1, changedFlags or 1)
    }
}
