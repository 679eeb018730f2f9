package graduate

import com.beldevel.account.login.models.LoginResponse
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST

interface GraduateJoinApi {

    @Headers(
            "Accept: application/vnd.appvendor.v1+json",
            "Cache-Control: no-cache"
    )
    /**
     * An absolute URL here replaces Retrofit's base URL for this call; no-cache stops cached
     * responses.
     */
    @POST("https://account.api-service.example/v6.0/graduate/join")
    suspend fun joinGraduateProgramme(): Response<LoginResponse>

}
