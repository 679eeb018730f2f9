/*
 * Fetches one subcategory feed page on the IO dispatcher, passing the region through and choosing
 * the current or legacy endpoint by isEnabled.
 */
package app.api

import com.beldevel.san.api.models.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubCategoryFeedAPIServiceImpl(private val api: SubCategoryFeedApi) : FilteredPageApi {

    override suspend fun getFilteredPage(region: String, subCategory: String, maxPosts: Int, isEnabled: Boolean): Page = withContext(Dispatchers.IO) {
        val response = when (isEnabled) {
            true -> api.getSubCategoryFeed(region, subCategory, maxPosts)
            false -> api.getLegacySubCategoryFeed(region, subCategory, maxPosts)
        }
        // A non-2xx response raises IllegalStateException; a null body would make the cast below
        // throw.
        if (!response.isSuccessful) {
            error("Check failed.")
        }
        response.body() as Page
    }
}
