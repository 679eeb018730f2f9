/*
 * Declares the subcategory feed request and the value-equal cache key that tells its cached pages
 * apart by region, member targets, subcategory name, post limit and ordering.
 */
package app.partner4

import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.PageRequest

internal interface SubCategoryFeedRequestManager {
    suspend fun requestSubCategoryFeed(
        regionCode: String,
        category: PageRequest.Home.Subcategory,
        maxPosts: Int,
        ordered: Boolean,
        memberTargets: String,
    ): Page?

    data class CacheKey(
        val regionCode: String,
        val memberTargets: String,
        val subCategory: String,
        val maxPosts: Int,
        val ordered: Boolean
    )
}
