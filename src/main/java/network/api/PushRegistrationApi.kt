/*
 * Retrofit endpoints for push messages: one POSTs a device registration and the other reports an
 * opened push message, both as JSON to caller-given URLs. Both replies are typed Response<Void>,
 * so callers can use only the status and headers.
 */
package network.api

import com.beldevel.push.models.PushRegistrationRequest
import com.beldevel.push.models.ReportPushEngagementRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface PushRegistrationApi {

    @Headers("Content-Type: application/json")
    @POST
    fun registerPush(

            @Url url: String,
            @Body body: PushRegistrationRequest): Observable<Response<Void>>

    /** Reports that the user opened a push message. */
    @Headers("Content-Type: application/json")
    @POST
    fun reportEngagement(@Url url: String, @Body body: ReportPushEngagementRequest): Observable<Response<Void>>
}
