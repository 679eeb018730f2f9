/*
 * Declares suspending lookups for a competition's entries, whether a user has entered, and that
 * user's entry state; only the last result is non-nullable.
 */
package competition.entries

import com.beldevel.san.api.models.CompetitionEntries
import com.beldevel.san.api.models.UserCompetitionEntryState

interface CompetitionEntryService {

  suspend fun getEntries(competitionId: String): CompetitionEntries?

  suspend fun isEntered(competitionId: String, userId: String): Boolean?

  suspend fun getUserEntryState(competitionId: String, userId: String): UserCompetitionEntryState
}
