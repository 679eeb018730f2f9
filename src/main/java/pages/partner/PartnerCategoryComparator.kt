/*
 * Sorts partner categories by the position of their names in a given list.
 */
package pages.partner

import com.beldevel.san.api.models.IPartnerCategory

class PartnerCategoryComparator(private val order: List<String>) : Comparator<IPartnerCategory> {
    override fun compare(a: IPartnerCategory, b: IPartnerCategory): Int {
        // indexOf returns -1 for a name not in order, so with order [x, y] an unlisted category
        // sorts before x.
        val aIndex = order.indexOf(a.name)
        val bIndex = order.indexOf(b.name)
        return compareValues(aIndex, bIndex)
    }

}
