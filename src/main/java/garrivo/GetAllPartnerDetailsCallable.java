package garrivo;

import com.beldevel.san.userstore.models.PartnerDetails;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns detached copies of every stored PartnerDetails. Returns an empty list, never null, when the
 * results carry no realm.
 */
public final class GetAllPartnerDetailsCallable implements Callable {

    public final RealmPartnerDetailsStore store;

    public GetAllPartnerDetailsCallable(RealmPartnerDetailsStore store) {
        this.store = store;
    }

    @Override
    public Object call() {
        Realm realm = this.store.openRealm();
        List list;
        try {
            RealmQuery query = realm.where(PartnerDetails.class);
            RealmResults results = query.findAll();
            // copyFromRealm yields standalone objects that do not depend on this Realm instance.
            Realm resultsRealm = results.getRealm();
            List copied;
            if (resultsRealm == null) {
                copied = null;
            } else {
                copied = resultsRealm.copyFromRealm(results);
            }
            list = copied == null ? kotlin.collections.CollectionsKt.emptyList() : copied;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The realm is passed to closeFinally with the error before it is rethrown.
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return list;
    }
}
