package competition

import com.beldevel.san.competition.models.Competition
import kotlinx.coroutines.flow.Flow

/**
 * An interface exposing an object capable of handling competitions.
 */
interface CompetitionManager {

    /**
     * Observes the [Competition] with the given ID.
     */
    fun observeCompetition(competitionId: String): Flow<Competition>

    /**
     * Refreshes a competition, returning the refreshed competition.
     */
    suspend fun refreshCompetition(competition: Competition): Competition

    /**
     * Observes the link for the given partner.
     */
    fun observeCompetitionLink(partnerId: String): Flow<String>
}
