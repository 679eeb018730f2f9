package app.api

import com.beldevel.san.api.models.UserCompetitionEntryState
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * [CompetitionEntryStateRetrofitApi] allows access to the user's competition entry state operations.
 */
interface CompetitionEntryStateRetrofitApi {

    /**
     * Gets the user's entry state for the competition.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("competitions/{competitionId}/entries/{userId}")
    suspend fun getEntryState(
            @Path("competitionId") competitionId: String,
            @Path("userId") userId: String
    ): Response<UserCompetitionEntryState>

}
