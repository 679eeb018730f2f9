/*
 * Declares saving a competition entry and reading one back by competition and user, both as
 * Observables.
 */
package competition2

import com.beldevel.competitions.data.models.CompetitionEntry
import rx.Observable

public interface CompetitionRepository {

    fun saveEntry(entry: CompetitionEntry): Observable<Boolean>

    fun getEntry(competitionId: String, userId: String): Observable<CompetitionEntry>

}
