package app.api

import com.beldevel.san.api.models.CompetitionEntries

/**
 * Suspending contract with no HTTP annotations; implementations decide how entries are fetched.
 */
interface CompetitionEntriesApi {
    /**
     * Get the entries of a competition
     * @param competitionId Competition ID
     *
     */
    suspend fun getCompetitionEntries(competitionId: String): CompetitionEntries
}
