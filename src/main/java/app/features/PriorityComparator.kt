/*
 * Orders providers by descending priority, so the highest value comes first.
 */
package app.features

import com.beldevel.features.providers.IFeaturesProvider

internal class PriorityComparator : Comparator<IFeaturesProvider<*>> {
    override fun compare(o1: IFeaturesProvider<*>, o2: IFeaturesProvider<*>): Int {
        return o2.priority.compareTo(o1.priority)
    }
}
