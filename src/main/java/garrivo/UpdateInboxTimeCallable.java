package garrivo;

import com.beldevel.san.userstore.models.PartnerInboxState;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.concurrent.Callable;

import app.databinding.RealmTransaction;

/**
 * Finds or creates the PartnerInboxState for partnerId, then writes time into it. Returns TRUE or
 * throws.
 */
public final class UpdateInboxTimeCallable implements Callable {

    public final PartnerFollowRealmStore store;
    public final String partnerId;
    public final Date time;

    public UpdateInboxTimeCallable(PartnerFollowRealmStore partnerFollowRealmStore, String str, Date date) {
        this.store = partnerFollowRealmStore;
        this.partnerId = str;
        this.time = date;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // The realm is passed to b8.a_2.c exactly once: with the thrown error on failure, or with
        // null on success.
        Realm realm = this.store.getRealm();
        try {
            // Look up the existing state; a failed lookup is logged and treated as missing
            Object found;
            try {
                RealmQuery query = realm.where(PartnerInboxState.class);
                found = (RealmModel) query.equalTo("partnerId", this.partnerId).findFirst();
            } catch (Throwable lookupError) {
                found = a3.m_2.e(lookupError);
            }
            Throwable failure = wn.e_2.a(found);
            if (failure != null) {
                ms.a_2.i(failure);
            }
            RealmModel obj = (RealmModel) (found instanceof wn.e_2.a_2 ? null : found);
            if (obj == null) {
                InboxTimeStateCreator creator = new InboxTimeStateCreator(this.partnerId);
                jo.w_2 createdRef = new jo.w_2<>();
                // A new transaction is started only when none is open, so the work never nests
                // inside the caller's transaction.
                if (!realm.isInTransaction()) {
                    realm.executeTransaction(new RealmTransaction(createdRef, (io.l_2) creator));
                }
                // Without a result from a transaction of its own, the creation runs directly
                Object created = createdRef.e;
                obj = (RealmModel) (created == null ? creator.invoke(realm) : created);
                // When creation yields nothing, a second lookup picks up a row that exists anyway
                // before giving up.
                if (obj == null) {
                    Object retried;
                    try {
                        RealmQuery query = realm.where(PartnerInboxState.class);
                        retried = (RealmModel) query.equalTo("partnerId", this.partnerId).findFirst();
                    } catch (Throwable retryError) {
                        retried = a3.m_2.e(retryError);
                    }
                    Throwable retryFailure = wn.e_2.a(retried);
                    if (retryFailure != null) {
                        ms.a_2.i(retryFailure);
                    }
                    obj = (RealmModel) (retried instanceof wn.e_2.a_2 ? null : retried);
                }
                // Reached only when both creation and the second lookup produced nothing.
                if (obj == null) {
                    String message = "createOrFind for type " + jo.x_2.a(PartnerInboxState.class) + " failed";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            // The update follows the same rule: its own transaction unless one is already open.
            InboxTimeUpdate update = new InboxTimeUpdate(obj, this.time);
            jo.w_2 updatedRef = new jo.w_2<>();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new RealmTransaction(updatedRef, (io.l_2) update));
            }
            Object updated = updatedRef.e;
            RealmModel result = (RealmModel) (updated == null ? update.invoke(realm) : updated);
            // A null update result aborts with IllegalArgumentException, and the catch below still
            // hands the realm over.
            if (result == null) {
                String message = "result of runTransaction in updateObject was null (partnerId=" + this.partnerId + ")";
                throw new IllegalArgumentException(message.toString());
            }
        } catch (Throwable th) {
            // Rethrows the original error unchanged after it and the realm are passed to b8.a_2.c.
            try {
                throw th;
            } finally {
                b8.a_2.c(realm, th);
            }
        }
        b8.a_2.c(realm, null);
        // Returned only when every step succeeded. Any failure surfaces as a throw.
        return Boolean.TRUE;
    }
}
