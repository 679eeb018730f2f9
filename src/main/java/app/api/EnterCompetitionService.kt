/*
 * Treats a successful competition entry as proof of following: it posts the code as an entry body
 * and returns true on a 2xx response.
 */
package app.api

import com.beldevel.san.api.models.EnterCompetitionResponse
import timber.log.Timber

internal class EnterCompetitionService(private val api: CompetitionEntryApi) : PartnerFollowChecker {

    override suspend fun isFollowing(competitionId: String, competitionCode: String): Boolean {
        val body = EnterCompetitionResponse(competitionCode)

        val response = api.enterCompetition(competitionId, body)
        // Any other status throws IllegalStateException, so false is never returned.
        if (!response.isSuccessful) {
            error("Check failed.")
        }
        Timber.d(" Competition Entry was successful")
        return true
    }
}
