/*
 * Runs one of two Realm writes chosen by kind. Kind 0 copies a CompetitionEntry into the
 * repository's Realm; any other value deletes a partner's follow items through the follow store.
 * Owner and argument are untyped and cast inside each branch, so the caller must pair kind with
 * matching types or a ClassCastException follows. Each branch closes its Realm on the success and
 * failure paths and returns Boolean.TRUE when nothing throws.
 */
package competition2;

import com.beldevel.competitions.data.models.CompetitionEntry;

import io.realm.Realm;

import java.util.concurrent.Callable;

import garrivo.DeleteFollowItemsByPartnerTransaction;
import garrivo.RealmPartnerFollowStore;
import app.databinding.RealmTransaction;
import kotlin.jvm.internal.Ref;
import util.CloseableUtils;

/**
 * Callable tasks which run Realm writes, selected by {@code kind}.
 */
public final class EntryWriteTask implements Callable {

    /**
     * 0 selects the entry copy; every other value selects the partner follow deletion.
     */
    public final int kind;

    /**
     * A RealmCompetitionRepository for kind 0, otherwise a RealmPartnerFollowStore.
     */
    public final Object owner;

    /**
     * The CompetitionEntry to copy for kind 0, otherwise the partner id String.
     */
    public final Object argument;

    public EntryWriteTask(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                RealmCompetitionRepository repository = (RealmCompetitionRepository) this.owner;
                CompetitionEntry competitionEntry = (CompetitionEntry) this.argument;

                Realm realm = Realm.getInstance(repository.getConfiguration());
                Boolean result;
                try {
                    // executeTransaction wraps the copy in a write transaction; if the copy
                    // throws, Realm cancels the transaction and the error reaches the catch below.
                    realm.executeTransaction(new CopyEntryTransaction(competitionEntry));
                    result = Boolean.TRUE;
                } catch (Throwable e) {
                    CloseableUtils.closeAfter(realm, e);
                    throw e;
                }
                CloseableUtils.closeAfter(realm, null);
                return result;
            }
            default: {
                RealmPartnerFollowStore store = (RealmPartnerFollowStore) this.owner;
                String partnerId = (String) this.argument;

                Realm realm = store.openRealm();
                try {
                    DeleteFollowItemsByPartnerTransaction deleteTransaction = new DeleteFollowItemsByPartnerTransaction(partnerId);

                    // The holder is handed to RealmTransaction and read back after it runs.
                    Ref.ObjectRef valueHolder = new Ref.ObjectRef();

                    // A new transaction is opened only when none is active; inside an existing one
                    // this step is skipped and the holder stays empty.
                    if (!realm.isInTransaction()) {
                        realm.executeTransaction(new RealmTransaction(valueHolder, deleteTransaction));
                    }

                    Boolean deleted = (Boolean) valueHolder.element;
                    // An empty holder means the wrapped run did not store a value, so the delete
                    // is run directly on the Realm instead.
                    if (deleted == null) {
                        deleted = deleteTransaction.invoke(realm);
                    }
                } catch (Throwable e) {
                    CloseableUtils.closeAfter(realm, e);
                    throw e;
                }
                CloseableUtils.closeAfter(realm, null);

                return Boolean.TRUE;
            }
        }
    }

}
