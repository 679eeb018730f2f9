/*
 * Retrofit endpoint that POSTs a token-validation request as JSON to a URL given per call. It
 * emits the full Response so the caller can check both the status and the parsed body.
 */
package network.api

import com.beldevel.account.tokenvalidation.models.TokenValidationRequest
import com.beldevel.account.tokenvalidation.models.TokenValidationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface TokenValidationApi {

    @Headers("Content-Type: application/json")
    @POST
    fun validateToken(

            @Url url: String,
            @Body body: TokenValidationRequest): Observable<Response<TokenValidationResponse>>

}
