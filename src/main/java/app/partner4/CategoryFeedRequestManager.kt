/*
 * Declares the call that loads one category's feed page for a region and member targets. CacheKey
 * bundles those five inputs with data-class value equality.
 */
package app.partner4

import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.PageRequest

interface CategoryFeedRequestManager {

    data class CacheKey(
        val regionCode: String,
        val memberTargets: String,
        val category: String,
        val maxPosts: Int,
        val ordered: Boolean
    )

    suspend fun requestCategoryFeed(
        regionCode: String,
        homepage: PageRequest.Home,
        maxPosts: Int,
        ordered: Boolean,
        memberTargets: String
    ): Page
}
