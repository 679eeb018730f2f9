/*
 * Reads all rows of one Realm model type and returns detached copies, with kind choosing both the
 * owner store class and the model. Kind 0 reads LocalPartnerFollowItem from a
 * RealmPartnerFollowStore, and any other code reads PartnerInboxState from a
 * PartnerFollowRealmStore. Each branch closes its realm before returning, which is why the results
 * are copied out first.
 */
package garrivo;

import com.beldevel.san.userstore.models.LocalPartnerFollowItem;
import com.beldevel.san.userstore.models.PartnerInboxState;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.Callable;

public final class InboxQueryCallable implements Callable {

    public final int kind;
    /**
     * Must be the store type that matches kind, or call throws ClassCastException.
     */
    public final Object owner;

    public InboxQueryCallable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch (kind) {
        default: { // PartnerInboxState
            PartnerFollowRealmStore store = (PartnerFollowRealmStore) owner;
            Realm realm = store.getRealm();
            List list;
            try {
                RealmQuery query = realm.where(PartnerInboxState.class);
                // Unlike kind 0, no sort is applied here.
                RealmResults results = query.findAll();
                Realm resultsRealm = results.getRealm();
                List copied;
                if (resultsRealm == null) {
                    copied = null;
                } else {
                    // copyFromRealm makes in-memory copies of the whole result set, so every
                    // matching row is read into memory.
                    copied = resultsRealm.copyFromRealm(results);
                }
                // When the results carry no realm, an empty list is returned instead of null.
                list = copied == null ? kotlin.collections.CollectionsKt.emptyList() : copied;
            } catch (Throwable th) {
                // Errors close the realm with the error as cause and then propagate to the caller
                // unchanged.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(realm, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(realm, null);
            return list;
        }
        case 0: { // LocalPartnerFollowItem
            RealmPartnerFollowStore store2 = (RealmPartnerFollowStore) owner;
            Realm realm2 = store2.openRealm();
            List list;
            try {
                RealmQuery query = realm2.where(LocalPartnerFollowItem.class);
                // sort on createdAt defaults to ascending, so the oldest follow items come first.
                RealmResults results = query.sort("createdAt").findAll();
                Realm resultsRealm = results.getRealm();
                List copied;
                if (resultsRealm == null) {
                    copied = null;
                } else {
                    copied = resultsRealm.copyFromRealm(results);
                }
                // An empty list replaces null, as in the other branch.
                list = copied == null ? kotlin.collections.CollectionsKt.emptyList() : copied;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(realm2, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(realm2, null);
            return list;
        }
        }
    }
}
