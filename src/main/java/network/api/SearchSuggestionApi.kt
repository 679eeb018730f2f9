/*
 * Retrofit endpoint that POSTs a search suggestion as JSON to a caller-given URL. The reply is
 * typed Void, so only the status carries meaning.
 */
package network.api

import com.beldevel.search.networking.models.SearchSuggestionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface SearchSuggestionApi {
    @Headers("Content-Type: application/json")
    @POST
    fun postSearchSuggestion(@Url url: String, @Body body: SearchSuggestionRequest): Observable<Response<Void>>
}
