/*
 * Implements CompetitionEntryService by passing each call straight to one of the injected API
 * clients and returning its result. The only added logic is in getUserEntryState, which turns a
 * null entry state into NOT_ENTERED.
 */
package app.competition2

import com.beldevel.san.api.models.CompetitionEntries
import com.beldevel.san.api.models.UserCompetitionEntryState
import app.api.CompetitionEntryStateApi
import app.api.Marker
import app.api.PartnerFollowChecker
import app.api.CompetitionEntriesApi
import competition.entries.CompetitionEntryService

class CompetitionEntriesRepository(
    private val competitionApiService: Marker,
    private val enterCompetitionApiService: PartnerFollowChecker,
    private val userCompetitionEntryStateApiService: CompetitionEntryStateApi,
    private val entriesApiService: CompetitionEntriesApi
) : CompetitionEntryService {

    override suspend fun getEntries(competitionId: String): CompetitionEntries = entriesApiService.getCompetitionEntries(competitionId)

    /**
     * Returns NOT_ENTERED when the API has no entry state for this customer.
     */
    override suspend fun getUserEntryState(competitionId: String, customerId: String): UserCompetitionEntryState {
        return userCompetitionEntryStateApiService.fetchCompetitionEntryState(competitionId, customerId) ?: UserCompetitionEntryState.NOT_ENTERED
    }

    override suspend fun isEntered(competitionId: String, customerId: String): Boolean {
        // Whether a customer has entered is answered by the follow check on the same competition
        // and customer ids, not by the entry-state API.
        return enterCompetitionApiService.isFollowing(competitionId, customerId)
    }
}
