/*
 * Fetches a competition's entries and unwraps the response, throwing IllegalStateException on a
 * non-2xx status or on a missing body.
 */
package app.api

import com.beldevel.san.api.models.CompetitionEntries

internal class EntriesService(private val api: CompetitionEntriesRetrofitApi) : CompetitionEntriesApi {
    override suspend fun getCompetitionEntries(competitionId: String): CompetitionEntries {
        val response = api.listEntries(competitionId)
        if (!response.isSuccessful) {
            error("Check failed.")
        }
        // A successful response can still carry no body, for example a 204.
        return response.body() ?: error("Error requesting entries")
    }
}
