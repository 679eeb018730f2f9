/*
 * Defines a suspending lookup of a Page filtered by region and sub category.
 */
package app.api

import com.beldevel.san.api.models.Page

interface FilteredPageApi {

    suspend fun getFilteredPage(region: String, subCategory: String, maxPosts: Int, ordered: Boolean) : Page?
}
