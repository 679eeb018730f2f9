/*
 * Looks up the first competition entry that matches both a competition id and a user id in the
 * Realm set up by the repository. It returns a detached copy, or null if nothing matches. The task
 * opens its own Realm instance on the calling thread and closes it on both the success and the
 * failure path.
 */
package competition2;

import com.beldevel.competitions.data.models.CompetitionEntry;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

import util.CloseableUtils;

/**
 * A callable task which gets competition entries from Realm.
 */
public final class EntryQueryTask implements Callable {

    public final RealmCompetitionRepository repository;

    public final String competitionId;

    public final String userId;

    public EntryQueryTask(RealmCompetitionRepository repository, String competitionId, String userId) {
        this.repository = repository;
        this.competitionId = competitionId;
        this.userId = userId;
    }

    @Override
    public Object call() {

        // Each call opens a fresh instance from the repository's configuration, so the task can
        // run on any thread; the instance is closed again before returning.
        Realm realm = Realm.getInstance(repository.getConfiguration());
        CompetitionEntry competitionEntry;
        try {
            RealmQuery query = realm.where(CompetitionEntry.class)
                    .equalTo("competitionId", competitionId)
                    .equalTo("userId", userId);

            // findFirst yields null when no entry matches, and that null becomes the task's
            // result.
            competitionEntry = (CompetitionEntry) query.findFirst();
            if (competitionEntry != null) {
                // copyFromRealm gives an unmanaged object, so the entry can still be read after
                // the Realm below is closed.
                competitionEntry = realm.copyFromRealm(competitionEntry);
            }
        } catch (Throwable e) {
            // On failure the Realm and the pending error go to closeAfter, and then the original
            // error is rethrown unchanged.
            CloseableUtils.closeAfter(realm, e);
            throw e;
        }
        CloseableUtils.closeAfter(realm, null);

        return competitionEntry;
    }

}
