/*
 * Retrofit endpoint that POSTs a password-change request as JSON to a caller-given URL. Wrapping
 * the result in Response lets non-2xx replies reach the subscriber instead of arriving as errors.
 */
package network.api

import com.beldevel.account.changepassword.models.ChangePasswordRequest
import com.beldevel.account.changepassword.models.ChangePasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface ChangePasswordApi {

    @Headers("Content-Type: application/json")
    @POST
    fun changePassword(

            @Url url: String,
            @Body body: ChangePasswordRequest): Observable<Response<ChangePasswordResponse>>
}
