/*
 * Finds or creates a partner's PartnerInboxState, then passes it with a Date to
 * UpdateInboxInteractionTimeTransaction, and returns true. One realm from the store serves the
 * lookup, the create step and the update. Each write is wrapped in executeTransaction only when no
 * transaction is already open. Failing both to create and to re-find the state, or getting null
 * back from the update, throws IllegalArgumentException.
 */
package garrivo;

import com.beldevel.san.userstore.models.PartnerInboxState;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.concurrent.Callable;

import app.databinding.RealmTransaction;

public final class UpdateInboxTimeCallable implements Callable {

    public final PartnerFollowRealmStore store;
    public final String partnerId;
    public final Date time;

    public UpdateInboxTimeCallable(PartnerFollowRealmStore store, String partnerId, Date time) {
        this.store = store;
        this.partnerId = partnerId;
        this.time = time;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // The realm is passed to closeFinally exactly once: with the thrown error on failure, or with
        // null on success.
        Realm realm = this.store.getRealm();
        try {
            // Look up the existing state; a failed lookup is logged and treated as missing
            Object found;
            try {
                RealmQuery query = realm.where(PartnerInboxState.class);
                // No row for this partner id gives null from findFirst and sends control to the
                // create branch.
                found = (RealmModel) query.equalTo("partnerId", this.partnerId).findFirst();
            } catch (Throwable lookupError) {
                found = kotlin.ResultKt.createFailure(lookupError);
            }
            Throwable failure = (found instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) found).exception : null);
            if (failure != null) {
                timber.log.Timber.i(failure);
            }
            RealmModel inboxState = (RealmModel) (found instanceof kotlin.Result.Failure ? null : found);
            // Example: the first call for a new partner creates the state here, and any later call
            // finds it and goes straight to the update.
            if (inboxState == null) {
                CreatePartnerInboxStateTransaction creator = new CreatePartnerInboxStateTransaction(this.partnerId);
                kotlin.jvm.internal.Ref.ObjectRef createdRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                // Realm does not allow nested transactions, so inside an open one the creator is
                // invoked directly instead.
                if (!realm.isInTransaction()) {
                    realm.executeTransaction(new RealmTransaction(createdRef, creator));
                }
                // Without a result from a transaction of its own, the creation runs directly
                Object created = createdRef.element;
                inboxState = (RealmModel) (created == null ? creator.invoke(realm) : created);
                // A null from creation triggers one more lookup with the same query and the same
                // log-and-ignore handling of errors.
                if (inboxState == null) {
                    Object retried;
                    try {
                        RealmQuery query = realm.where(PartnerInboxState.class);
                        retried = (RealmModel) query.equalTo("partnerId", this.partnerId).findFirst();
                    } catch (Throwable retryError) {
                        retried = kotlin.ResultKt.createFailure(retryError);
                    }
                    Throwable retryFailure = (retried instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) retried).exception : null);
                    if (retryFailure != null) {
                        timber.log.Timber.i(retryFailure);
                    }
                    inboxState = (RealmModel) (retried instanceof kotlin.Result.Failure ? null : retried);
                }
                if (inboxState == null) {
                    // Only the model's Kotlin class appears in this message, and the partner id is
                    // left out.
                    String message = "createOrFind for type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PartnerInboxState.class) + " failed";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            // The update holds the managed state object, so it must run while this realm is still
            // open.
            UpdateInboxInteractionTimeTransaction update = new UpdateInboxInteractionTimeTransaction(inboxState, this.time);
            kotlin.jvm.internal.Ref.ObjectRef updatedRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new RealmTransaction(updatedRef, update));
            }
            Object updated = updatedRef.element;
            // When no result was stored, including the case of an already open transaction, the
            // update runs directly.
            RealmModel result = (RealmModel) (updated == null ? update.invoke(realm) : updated);
            if (result == null) {
                String message = "result of runTransaction in updateObject was null (partnerId=" + this.partnerId + ")";
                throw new IllegalArgumentException(message.toString());
            }
        } catch (Throwable th) {
            // Rethrows the original error unchanged after it and the realm are passed to closeFinally.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        // Only reached once the state exists and the update returned non-null.
        return Boolean.TRUE;
    }
}
