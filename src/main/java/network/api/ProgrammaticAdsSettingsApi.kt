/*
 * Retrofit endpoint that POSTs programmatic-ads settings to a caller-given URL. No Content-Type
 * header is declared, so the configured converter encodes the body.
 */
package network.api

import com.beldevel.settings.ads.ProgrammaticAdsSettingsRequest
import com.beldevel.settings.ads.ProgrammaticAdsSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface ProgrammaticAdsSettingsApi {

    @POST
    fun updateProgrammaticAdsSettings(

            @Url url: String,
            @Body
            body: ProgrammaticAdsSettingsRequest
    ): Observable<Response<ProgrammaticAdsSettingsResponse>>

}
