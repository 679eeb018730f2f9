package competition2

import com.beldevel.competitions.data.models.CompetitionEntry
import rx.Observable

/**
 * Persistence contract for competition entries, keyed by competition id and user id.
 */
public interface CompetitionRepository {

    fun saveEntry(entry: CompetitionEntry): g_2<Boolean>

    fun getEntry(competitionId: String, userId: String): g_2<CompetitionEntry>

}
