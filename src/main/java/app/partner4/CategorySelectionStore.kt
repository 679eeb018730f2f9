package app.partner4

import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.api.models.IPartnerSubCategory

/**
 * The last partner categories and sub-categories fetched, kept for use when offline.
 */
interface CategorySelectionStore {
    var categories: List<IPartnerCategory>
    var subCategories: List<IPartnerSubCategory>
}
