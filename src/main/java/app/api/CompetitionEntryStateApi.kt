package app.api

import com.beldevel.san.api.models.UserCompetitionEntryState

/**
 * The return type allows null, so callers must handle a missing entry state.
 */
interface CompetitionEntryStateApi {

    /**
     * Gets the state of a user for the competition
     *
     * @param competitionId Competition Benefit id
     * @param userId User id whose competition participation state is to be fetched
     */
    public suspend fun fetchCompetitionEntryState(competitionId: String, userId: String): UserCompetitionEntryState?
}
