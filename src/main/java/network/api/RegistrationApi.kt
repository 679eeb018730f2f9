package network.api

import com.beldevel.account.registration.models.RegistrationRequest
import com.beldevel.account.registration.models.RegistrationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface RegistrationApi {

    /**
     * Unlike its siblings, this suspends and returns Response directly instead of an Observable.
     */
    @Headers("Content-Type: application/json")
    @POST
    suspend fun register(

            @Url url: String,
            @Body body: RegistrationRequest): Response<RegistrationResponse>
}
