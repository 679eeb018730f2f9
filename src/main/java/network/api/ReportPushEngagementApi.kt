/*
 * Retrofit endpoint that POSTs a push-engagement report as JSON. Unlike the Void-typed report call
 * in PushRegistrationApi, it parses a typed response body.
 */
package network.api

import com.beldevel.push.models.ReportPushEngagementRequest
import com.beldevel.push.models.ReportPushEngagementResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

internal interface ReportPushEngagementApi {

    @Headers("Content-Type: application/json")
    @POST
    fun reportPushEngagement(

            @Url url: String,
            @Body body: ReportPushEngagementRequest): Observable<Response<ReportPushEngagementResponse>>
}
