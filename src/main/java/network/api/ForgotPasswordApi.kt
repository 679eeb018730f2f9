/*
 * Retrofit endpoint that POSTs a forgot-password request as JSON to a URL given per call. It emits
 * the whole Response so callers can inspect the HTTP status and the parsed body.
 */
package network.api

import com.beldevel.account.forgotpassword.models.ForgotPasswordRequest
import com.beldevel.account.forgotpassword.models.ForgotPasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface ForgotPasswordApi {

    @Headers("Content-Type: application/json")
    @POST
    fun forgotPassword(

            @Url url: String,
            @Body body: ForgotPasswordRequest): Observable<Response<ForgotPasswordResponse>>
}
