/*
 * Retrofit declaration of the content report endpoint, a PUT whose path carries the content type
 * and id.
 */
package app.reporting

import com.beldevel.reporting.data.ReportPostRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReportingApi {
    /**
     * Returns the raw Response so callers can check the HTTP status themselves.
     */
    @PUT("/users/report-content/{contentType}/{contentId}")
    suspend fun reportContent(
        @Path("contentType") reportType: String,
        @Path("contentId") contentId: String,
        @Body request: ReportPostRequest
    ): Response<ResponseBody>
}
