/*
 * Orders subcategories by descending order value, with null orders sorted last.
 */
package app.pages

import com.beldevel.san.api.models.IPartnerSubCategory

class SubCategoryOrderComparator<T> : Comparator<IPartnerSubCategory> {
    override fun compare(o1: IPartnerSubCategory?, o2: IPartnerSubCategory?): Int {
        return compareValues(o2?.order, o1?.order)
    }
}
