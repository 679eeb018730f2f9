/*
 * Serves category feed pages through the inherited request cache: each call packs its arguments
 * into a CacheKey for pooledRequest, which calls fetchUncached for a fresh page.
 */
package app.partner4

import app.api.CategoryFeedPageApi
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.PageRequest

internal class CategoryFeedRequestManagerImpl(
    private val categoryFeedAPIService: CategoryFeedPageApi
) : RequestLruCache<CategoryFeedRequestManager.CacheKey, Page>(0), CategoryFeedRequestManager {

    override suspend fun requestCategoryFeed(
        regionCode: String,
        category: PageRequest.Home,
        maxPosts: Int,
        ordered: Boolean,
        memberTargets: String,
    ): Page = pooledRequest(
        CategoryFeedRequestManager.CacheKey(
            regionCode,
            memberTargets,
            category.categoryName,
            maxPosts,
            ordered
        )
    )

    /**
     * Region code and member targets only tell cache entries apart; the API receives just the
     * category name, post limit and ordering flag.
     */
    override suspend fun fetchUncached(key: CategoryFeedRequestManager.CacheKey): Page {
        return categoryFeedAPIService.requestPage(
            key.category,
            key.maxPosts,
            key.ordered
        )
    }

}
