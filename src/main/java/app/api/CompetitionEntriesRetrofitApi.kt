/*
 * Declares a Retrofit GET that lists a giveaway's entries, putting the competition ID into the
 * path and sending the versioned JSON Accept header.
 */
package app.api

import com.beldevel.san.api.models.CompetitionEntries
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CompetitionEntriesRetrofitApi {

    /**
     * Lists the entries to this competition.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("giveaways/{competitionId}/entries")
    suspend fun listEntries(
        @Path("competitionId") competitionId: String
    ): Response<CompetitionEntries>

}
