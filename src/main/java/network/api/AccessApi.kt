/*
 * Retrofit endpoint that POSTs an access request as JSON to a URL supplied per call. It returns
 * the raw Response, so callers read the status and body themselves.
 */
package network.api

import com.beldevel.access.models.AccessRequest
import com.beldevel.access.models.AccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface AccessApi {

    @Headers("Content-Type: application/json")
    @POST
    fun requestAccess(

            @Url url: String,
            @Body body: AccessRequest): Observable<Response<AccessResponse>>
}
