/*
 * Fetches a user's entry state for one competition and turns every failure into a thrown exception
 * rather than a null result.
 */
package app.api

import timber.log.Timber
import com.beldevel.san.api.models.UserCompetitionEntryState

class UserCompetitionEntryStateApiService(private val api: CompetitionEntryStateRetrofitApi) : CompetitionEntryStateApi {

    override suspend fun fetchCompetitionEntryState(
        competitionId: String,
        userId: String
    ): UserCompetitionEntryState {
        val response = try {
            api.getEntryState(competitionId, userId)
        } catch (ex: Throwable) {
            error("Response from CompetitionEntryStateApi was unsuccessful")
        }
        // A non-2xx response throws IllegalArgumentException, unlike the other failures, which
        // throw IllegalStateException.
        require(response.isSuccessful)
        Timber.d("User Competition Entry State request was successful")
        return response.body() ?: error("CompetitionEntryState is not defined")
    }
}
