package app.partner4

import com.beldevel.san.api.models.IPartnerCategory

/**
 * An interface defining the contract for retrieving partner category information.
 */
interface PartnerCategoryRepository {
    /**
     * Asynchronously retrieves the list of available partner categories.
     *
     * @return A [List] of [IPartnerCategory] objects representing the retrieved categories.
     */
    suspend fun getPartnerCategories(): List<IPartnerCategory>
}
