package competition2;

import com.beldevel.competitions.data.models.CompetitionEntry;

import io.realm.Realm;

/**
 * A {@link Realm.Transaction} which copies a user's competition entry to realm.
 */
public final class CopyEntryTransaction implements Realm.Transaction {

    public final CompetitionEntry competitionEntry;

    /**
     * Constructs a new transaction.
     *
     * @param entry The competition entry to add.
     */
    public CopyEntryTransaction(CompetitionEntry entry) {
        competitionEntry = entry;
    }

    /**
     * copyToRealm inserts a new managed copy and needs a write transaction, which
     * executeTransaction supplies.
     */
    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(competitionEntry);
    }

}
