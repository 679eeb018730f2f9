/*
 * Loads one PartnerDetails row by id from a realm the store opens. It returns a detached copy, or
 * throws IllegalStateException when the row is absent or the lookup failed. The realm is closed on
 * both paths, so the copy is what keeps the result usable afterwards.
 */
package garrivo;

import com.beldevel.san.userstore.models.PartnerDetails;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class FindPartnerDetailsCallable implements Callable {

    public final RealmPartnerDetailsStore store;
    public final String partnerId;

    public FindPartnerDetailsCallable(RealmPartnerDetailsStore store, String partnerId) {
        this.store = store;
        this.partnerId = partnerId;
    }

    @Override
    public Object call() {
        Realm realm = this.store.openRealm();
        PartnerDetails partnerDetails;
        try {
            // A failed lookup is logged and treated as missing
            Object found;
            try {
                RealmQuery query = realm.where(PartnerDetails.class);
                // findFirst returns null when no row has this id. An error here is kept as a
                // Result failure rather than aborting.
                found = (RealmModel) query.equalTo("id", this.partnerId).findFirst();
            } catch (Throwable lookupError) {
                found = kotlin.ResultKt.createFailure(lookupError);
            }
            Throwable failure = (found instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) found).exception : null);
            if (failure != null) {
                timber.log.Timber.i(failure);
            }
            PartnerDetails stored = (PartnerDetails) (found instanceof kotlin.Result.Failure ? null : found);
            if (stored == null) {
                partnerDetails = null;
            } else {
                // copyFromRealm detaches the row, because a managed object would become unusable
                // once the realm is closed below.
                partnerDetails = (PartnerDetails) realm.copyFromRealm(stored);
            }
            // Both a missing row and a null copy end in this throw.
            if (partnerDetails == null) {
                throw new IllegalStateException(("can't find partner " + this.partnerId).toString());
            }
        } catch (Throwable th) {
            // Any error, including the not-found one, closes the realm with that error as cause
            // and then propagates unchanged.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return partnerDetails;
    }
}
