package app.api

import com.beldevel.san.api.models.Page

/**
 * [HomepageApi] specifies a resource that can retrieve a [Page].
 */
interface HomepageApi {

    /**
     * Fetches the page with the provided [pageId].
     * @param pageId the ID of the Page to request.
     * @param isPreview Whether to preview the page.
     * @param code The code used to specify a particular view of the page.
     */
    suspend fun getPage(pageId: String, isPreview: Boolean, code: String): Page

}
