/*
 * Calls QuaternaryMetadataSection for the captured item with the captured flags or 1, and ignores
 * p2.
 */
package app.search2

import kotlin.jvm.internal.Lambda
import u4.ItemMetadata

// Composable Lambdas for Search Components
class SearchContentLambda(val item: ItemMetadata, val changedFlags: Int) : Lambda<Unit>(2), Function2<j0.g_2, Int, Unit> {
    override fun invoke(p1: j0.g_2, p2: Int) {
        QuaternaryMetadataSection(item, p1, changedFlags or 1)
    }
}
