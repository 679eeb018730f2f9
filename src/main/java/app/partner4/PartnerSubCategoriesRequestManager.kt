/*
 * Loads the subcategories of a named partner category, cached under a key of region, joined user
 * type names and category name. requestPartnerSubCategoriesByCategory resizes the cache in a
 * parallel coroutine and resolves the category by name through the category repository. It then
 * asks pooledRequest for the key and keeps only entries whose parentId matches that category.
 * fetchUncached ignores its key and runs SubCategoriesRequestCoroutine with this whole manager.
 */
package app.partner4

import account.UserTypesProvider
import account.joinUserTypeNames
import app.api.CategoriesApi
import app.country.LocaleProvider
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.content.models.PartnerSubCategoriesRequestKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartnerSubCategoriesRequestManager(
    private val regionCodeProvider: LocaleProvider,
    private val memberTargetsProvider: UserTypesProvider,
    private val partnerCategoriesRequestManager: PartnerCategoryRepository,
    internal val partnerCategoriesApiService: CategoriesApi,
    internal val categorySelectionStore: CategorySelectionStore
) : RequestLruCache<PartnerSubCategoriesRequestKey, List<IPartnerSubCategory>>(10) {
    override suspend fun fetchUncached(key: PartnerSubCategoriesRequestKey) = withContext(Dispatchers.IO) {
        SubCategoriesRequestCoroutine(this@PartnerSubCategoriesRequestManager).execute()
    }

    suspend fun requestPartnerSubCategoriesByCategory(categoryName: String) = coroutineScope {
        // Resize the cache to the number of selected categories, keeping at least one entry
        launch(Dispatchers.IO) {
            val newSize = categorySelectionStore.categories.size

            cache.resize(if (newSize < 1) 1 else newSize)
        }

        val category = partnerCategoriesRequestManager.getPartnerCategories().find {
            it.name == categoryName
        } ?: return@coroutineScope listOf<IPartnerSubCategory>()

        val key = PartnerSubCategoriesRequestKey(
            regionCodeProvider.regionCode.toString(),
            memberTargetsProvider.joinUserTypeNames, categoryName
        )

        // For a category with id 7, only entries with parentId 7 are returned.
        pooledRequest(key).filter { it.parentId == category.id }
    }
}
