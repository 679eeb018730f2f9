package network.api

import com.google.gson.JsonObject
import com.beldevel.account.login.models.LoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface LoginApi {

    /**
     * The response body stays as JsonObject rather than being parsed into a typed model class.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun login (

            @Url url: String,
            @Body body: LoginRequest): Observable<Response<JsonObject>>
}
