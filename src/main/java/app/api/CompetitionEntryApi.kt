/*
 * Declares a Retrofit POST that sends an entry body to a competition's entries path and returns
 * only the HTTP status, with no response body.
 */
package app.api

import com.beldevel.san.api.models.EnterCompetitionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CompetitionEntryApi {
    @Headers("Accept: application/vnd.unidays.v1+json")
    @POST("competitions/{competitionId}/entries")
    suspend fun enterCompetition(
        @Path("competitionId") competitionId: String,
        @Body body: EnterCompetitionResponse
    ): Response<Void>
}
