package network.api

import com.google.gson.k_2
import com.beldevel.account.login.models.LoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import tr.g_2

internal interface LoginApi {

    /**
     * The response body stays as k_2 rather than being parsed into a typed model class.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun login (

            @Url url: String,
            @Body body: LoginRequest): g_2<Response<k_2>>
}
