/*
 * Serves subcategory feed pages through the inherited request cache and trims each returned page
 * down to the posts of the requested subcategory.
 */
package app.partner4

import app.api.FilteredPageApi
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.PageRequest

internal class SubCategoryFeedRequestManagerImpl(
    private val subCategoryFeedAPIService: FilteredPageApi
) : RequestLruCache<SubCategoryFeedRequestManager.CacheKey, Page?>(0), SubCategoryFeedRequestManager {

    /**
     * For subcategoryId 7, a post tagged [3, 7] stays while one tagged [3] or null is dropped.
     */
    override suspend fun requestSubCategoryFeed(
        regionCode: String,
        category: PageRequest.Home.Subcategory,
        maxPosts: Int,
        ordered: Boolean,
        memberTargets: String
    ): Page? {
        // Filtering works on a copy, so the cache keeps the full page; a null page returns null.
        val response: Page = pooledRequest(
            SubCategoryFeedRequestManager.CacheKey(
                regionCode,
                memberTargets,
                category.subcategoryName,
                maxPosts,
                ordered
            )
        ) ?: return null
        // Keep only the posts tagged with the requested subcategory
        return response.copy(
            posts = response.posts
                .filter { category.subcategoryId in (it.subCategoryIds ?: emptyList()) }
                .toList()
        )
    }

    /**
     * Region code goes to the API; member targets only separate cache entries.
     */
    override suspend fun fetchUncached(key: SubCategoryFeedRequestManager.CacheKey): Page? {
        return subCategoryFeedAPIService.getFilteredPage(
            region = key.regionCode,
            subCategory = key.subCategory,
            maxPosts = key.maxPosts,
            ordered = key.ordered
        )
    }

}
