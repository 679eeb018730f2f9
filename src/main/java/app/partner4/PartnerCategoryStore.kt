/*
 * Declares storage for partner categories and subcategories, with a setter and a getter for each
 * list.
 */
package app.partner4

import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.api.models.IPartnerSubCategory

interface PartnerCategoryStore {
    fun setCategories(categories: List<IPartnerCategory>)
    fun getCategories(): List<IPartnerCategory>
    fun setSubCategories(subcategories: List<IPartnerSubCategory>)
    fun getSubCategories(): List<IPartnerSubCategory>
}
