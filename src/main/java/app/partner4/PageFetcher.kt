/*
 * Contract for suspending page loads by request, page number and reload flag.
 */
package app.partner4

import com.beldevel.san.api.models.Page
import com.beldevel.san.content.models.PageRequest

interface PageFetcher {
    suspend fun fetchPage(pageRequest: PageRequest, page: Int, forceReload: Boolean): Page
}
