/*
 * Lets a page react when a sub-category is selected or cleared, and holds a deeplinked
 * sub-category name.
 */
package app.partner3

import com.beldevel.san.api.models.IPartnerSubCategory

interface DeeplinkSubCategoryCallback {
    fun onSubCategorySelected(subCategory: IPartnerSubCategory)
    fun onSubCategoryUnselected()

    var deeplinkSubCategoryName: String?
}
