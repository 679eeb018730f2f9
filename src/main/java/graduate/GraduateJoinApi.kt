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
     * A path under the api host, as the app's other services reach it; no-cache stops cached
     * responses.
     */
    @POST("v6.0/graduate/join")
    suspend fun joinGraduateProgramme(): Response<LoginResponse>

}
