/*
 * Contract for loading content by URL as a stream, plus a loaded flag that ContentCoordinator
 * checks before replacing loads.
 */
package app.content2

import com.beldevel.content.models.ContentResultType
import com.beldevel.content.models.Result
import com.beldevel.customer.models.ContentResponse
import rx.Observable

interface ContentRequestService {

    fun load(url: String): Observable<Result<ContentResultType, ContentResponse>>

    fun isLoaded(): Boolean
}
