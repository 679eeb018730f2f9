/*
 * Retrofit GET of personalised content from a caller-given URL that sends a "personalised: true"
 * header with every request.
 */
package network.api

import com.beldevel.customer.models.ContentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url
import rx.Observable

internal interface PersonalisedContentApi {

    @Headers("personalised: true")
    @GET
    fun fetchPersonalisedContent(@Url url: String): Observable<Response<ContentResponse>>

}
