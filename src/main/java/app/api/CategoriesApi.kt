package app.api

import com.beldevel.san.api.models.IPartnerCategory
import com.beldevel.san.api.models.IPartnerSubCategory

/**
 * [CategoriesApi] is responsible for getting all partner categories and sub categories.
 */
interface CategoriesApi {

    /**
     * Both results are nullable, so callers must handle a missing list.
     */
    suspend fun getCategories2(): List<IPartnerCategory>?

    suspend fun getSubCategories2(): List<IPartnerSubCategory>?
}
