package app.content2

import com.beldevel.content.models.ContentResultType
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import tr.g_2

/**
 * Loaded state is reported separately from issuing content requests.
 */
interface ContentRequestService {

    fun requestContent(url: String): g_2<Result<ContentResultType, ContentResponse>>

    fun isLoaded(): Boolean
}
