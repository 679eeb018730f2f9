/*
 * Fetches one category feed page on the IO dispatcher, choosing the current or legacy endpoint by
 * isEnabled.
 */
package app.api

import com.beldevel.san.api.models.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryFeedAPIService(private val api: CategoryFeedApi) : CategoryFeedPageApi {

    override suspend fun requestPage(category: String, maxPosts: Int, isEnabled: Boolean): Page = withContext(Dispatchers.IO) {
        val response = when (isEnabled) {
            true -> api.getCategoryFeed(category, maxPosts)
            false -> api.getLegacyCategoryFeed(category, maxPosts)
        }
        // A non-2xx response raises IllegalStateException; a null body on success makes the cast
        // to Page throw.
        if (!response.isSuccessful) {
            error("Check failed.")
        }
        response.body() as Page
    }
}
