/*
 * Finds or creates the PartnerDetails row for a partner id, then passes it with name, description,
 * image URL and website URL to UpdatePartnerDetailsTransaction, and returns true. The store's
 * realm is used for the lookup, the creation and the update. Writes run through executeTransaction
 * only when no transaction is already open, and directly otherwise. The realm is closed once, with
 * the error as cause on failure.
 */
package garrivo;

import com.beldevel.san.userstore.models.PartnerDetails;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import app.databinding.RealmTransaction;

import java.util.concurrent.Callable;

public final class UpdatePartnerDetailsCallable implements Callable {

    public final String description;
    public final String imageUrl;
    public final String partnerId;
    public final String partnerName;
    public final RealmPartnerDetailsStore store;
    public final String websiteUrl;

    public UpdatePartnerDetailsCallable(RealmPartnerDetailsStore store, String partnerId, String partnerName, String description, String imageUrl, String websiteUrl) {
        this.store = store;
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.description = description;
        this.imageUrl = imageUrl;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public Object call() {
        Realm realm = this.store.openRealm();
        Boolean result;
        try {
            // Look up the existing details; a failed lookup is logged and treated as missing
            Object found;
            try {
                RealmQuery query = realm.where(PartnerDetails.class);
                // Rows are matched on the id field, not on partnerId as in the inbox state
                // lookups.
                found = (RealmModel) query.equalTo("id", this.partnerId).findFirst();
            } catch (Throwable lookupError) {
                found = kotlin.ResultKt.createFailure(lookupError);
            }
            Throwable failure = (found instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) found).exception : null);
            if (failure != null) {
                timber.log.Timber.i(failure);
            }
            RealmModel details = (RealmModel) (found instanceof kotlin.Result.Failure ? null : found);
            // Example: details saved for the first time take this branch, while a second save for
            // the same id finds the row and skips it.
            if (details == null) {
                CreatePartnerDetailsTransaction creator = new CreatePartnerDetailsTransaction(this.partnerId);
                kotlin.jvm.internal.Ref.ObjectRef createdRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                // Calling executeTransaction inside an open transaction would fail in Realm, hence
                // the check.
                if (!realm.isInTransaction()) {
                    realm.executeTransaction(new RealmTransaction(createdRef, creator));
                }
                // Without a result from a transaction of its own, the creation runs directly
                Object created = createdRef.element;
                details = (RealmModel) (created == null ? creator.invoke(realm) : created);
                // If the creator returns null, the id is queried once more, and errors there are
                // logged and treated as missing too.
                if (details == null) {
                    Object retried;
                    try {
                        RealmQuery query = realm.where(PartnerDetails.class);
                        retried = (RealmModel) query.equalTo("id", this.partnerId).findFirst();
                    } catch (Throwable retryError) {
                        retried = kotlin.ResultKt.createFailure(retryError);
                    }
                    Throwable retryFailure = (retried instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) retried).exception : null);
                    if (retryFailure != null) {
                        timber.log.Timber.i(retryFailure);
                    }
                    details = (RealmModel) (retried instanceof kotlin.Result.Failure ? null : retried);
                }
                if (details == null) {
                    // Thrown when the row neither existed, nor was created, nor turned up on the
                    // second lookup.
                    String message = "createOrFind for type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PartnerDetails.class) + " failed";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            // details is managed by this realm, so the update must finish before the realm is
            // closed.
            UpdatePartnerDetailsTransaction update = new UpdatePartnerDetailsTransaction(details, this.partnerName, this.description, this.imageUrl, this.websiteUrl);
            kotlin.jvm.internal.Ref.ObjectRef updatedRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new RealmTransaction(updatedRef, update));
            }
            Object updated = updatedRef.element;
            // With no stored result, as inside an already open transaction, the update is invoked
            // directly. A null outcome here aborts with the id in the message.
            if ((RealmModel) (updated == null ? update.invoke(realm) : updated) == null) {
                String message = "result of runTransaction in updateObject was null (id=" + this.partnerId + ")";
                throw new IllegalArgumentException(message.toString());
            }
            // true means the row existed or was created and the update returned non-null.
            result = Boolean.TRUE;
        } catch (Throwable th) {
            try {
                // Rethrows the original error unchanged after it and the realm are passed to
                // closeFinally.
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return result;
    }
}
