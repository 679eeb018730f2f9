/*
 * Declares a suspend page fetch by id with a per-renderer item limit and a preview flag.
 */
package app.api

import com.beldevel.san.api.models.Page

interface CategoryFeedPageApi {

    suspend fun requestPage(pageId: String, numItemsToReturnInRenderer: Int, forPreview: Boolean): Page
}
