/*
 * Loads partner categories for the current region through the inherited request cache, saving each
 * successful response in CategorySelectionStore so a failed request can return the last saved
 * list.
 */
package app.partner4

import app.api.CategoriesApi
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.IPartnerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PartnerCategoriesRequestManagerImpl(
    private val regionCodeProvider: LocaleProvider,
    private val partnerCategoriesAPIService: CategoriesApi,
    private val categorySelectionStore: CategorySelectionStore
) : RequestLruCache<String, List<IPartnerCategory>>(1), PartnerCategoryRepository {

    override suspend fun getPartnerCategories(): List<IPartnerCategory> {
        // The region's string form is only the cache key; the categories call takes no region.
        val regionCode = regionCodeProvider.regionCode.toString()
        return pooledRequest(regionCode)
    }

    // Stores a successful response and falls back to the stored selection when the request fails
    override suspend fun fetchUncached(key: String): List<IPartnerCategory> = withContext(Dispatchers.IO) {
        runCatching {
            // A null response becomes an empty list, and that empty list is stored too.
            partnerCategoriesAPIService.getCategories2().orEmpty()
        }.onSuccess {
            categorySelectionStore.categories = it
        }.getOrElse {
            categorySelectionStore.categories
        }
    }
}
