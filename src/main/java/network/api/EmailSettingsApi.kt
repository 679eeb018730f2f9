/*
 * Retrofit endpoint that POSTs email settings to a caller-given URL. No Content-Type header is
 * declared here, so the body's type comes from the configured converter.
 */
package network.api

import com.beldevel.settings.email.EmailSettingsRequest
import com.beldevel.settings.email.EmailSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface EmailSettingsApi {

    @POST
    fun updateEmailSettings(

            @Url url: String,
            @Body body: EmailSettingsRequest
    ): Observable<Response<EmailSettingsResponse>>

}
