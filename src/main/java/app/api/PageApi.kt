/*
 * Suspending contract for loading one Page by its identifier.
 */
package app.api

import com.beldevel.san.api.models.Page

interface PageApi {

    suspend fun requestPage(pageId: String): Page
}
