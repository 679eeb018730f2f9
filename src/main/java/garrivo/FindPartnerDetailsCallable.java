package garrivo;

import com.beldevel.san.userstore.models.PartnerDetails;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

/**
 * Returns the details stored under "id" equal to partnerId, or throws IllegalStateException. A
 * failed query counts as not found.
 */
public final class FindPartnerDetailsCallable implements Callable {

    public final PartnerDetailsStore2 store;
    public final String partnerId;

    public FindPartnerDetailsCallable(PartnerDetailsStore2 store, String partnerId) {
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
                found = (RealmModel) query.equalTo("id", this.partnerId).findFirst();
            } catch (Throwable lookupError) {
                found = a3.m_2.e(lookupError);
            }
            Throwable failure = wn.e_2.a(found);
            if (failure != null) {
                ms.a_2.i(failure);
            }
            PartnerDetails stored = (PartnerDetails) (found instanceof wn.e_2.a_2 ? null : found);
            if (stored == null) {
                partnerDetails = null;
            } else {
                partnerDetails = (PartnerDetails) com.bumptech.glide.g_2.k(stored);
            }
            // Both a missing row and a null from com.bumptech.glide.g_2.k end in this throw.
            if (partnerDetails == null) {
                throw new IllegalStateException(("can't find partner " + this.partnerId).toString());
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                b8.a_2.c(realm, th);
            }
        }
        b8.a_2.c(realm, null);
        // Never null here, because every null path throws above.
        return partnerDetails;
    }
}
