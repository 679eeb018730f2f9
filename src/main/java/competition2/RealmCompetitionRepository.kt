/*
 * Backs the competition repository by building a task from this repository and the call's
 * arguments, then wrapping it with Observable.fromCallable. The task therefore runs only when
 * something subscribes, and its return value is the single item emitted.
 */
package competition2

import com.beldevel.competitions.data.models.CompetitionEntry
import io.realm.RealmConfiguration
import rx.Observable
import java.util.concurrent.Callable

public class RealmCompetitionRepository (val configuration: RealmConfiguration) : CompetitionRepository {

    override fun saveEntry(entry: CompetitionEntry): Observable<Boolean> {
        return EntryWriteTask(this, entry, 0)
                .let { Observable.fromCallable(it as Callable<Boolean>) }
    }

    override fun getEntry(competitionId: String, userId: String): Observable<CompetitionEntry> {
        return EntryQueryTask(this, competitionId, userId)
                .let { Observable.fromCallable(it as Callable<CompetitionEntry>) }
    }
}
