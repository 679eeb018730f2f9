/*
 * Declares a Retrofit endpoint that posts to a caller-given URL and returns the raw login
 * response, uncached.
 */
package app.checktoken

import com.beldevel.account.login.models.LoginResponse
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CheckTokenApi {
    @Headers("Accept: application/vnd.shopapp.v1+json", "Cache-Control: no-cache")
    @POST
    suspend fun checkTokenStatus(@Url uri: String): Response<LoginResponse>
}
