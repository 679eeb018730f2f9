/*
 * Opens a Realm from the store, finds the PartnerInboxState row for the partner, creating it if
 * missing, then records the given message and publication time through an update transaction. It
 * returns TRUE and closes the Realm on success. Lookup errors are logged and treated as not found.
 * A failed create or a null update result throws IllegalArgumentException, which reaches the
 * caller after the Realm is closed. Each transaction runs through executeTransaction only when the
 * Realm is not already in one; otherwise it is invoked directly on the Realm.
 */
package garrivo;

import com.beldevel.san.userstore.models.PartnerInboxState;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import timber.log.Timber;

import app.databinding.RealmTransaction;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import kotlin.Result;

import kotlin.ResultKt;

import java.util.Date;
import java.util.concurrent.Callable;

public final class UpdatePartnerInboxCallable implements Callable {

    public final PartnerFollowRealmStore repository;
    public final String partnerId;
    public final String initialMessage;
    public final Date messagePublicationTime;

    public UpdatePartnerInboxCallable(PartnerFollowRealmStore repository, String partnerId, String initialMessage, Date messagePublicationTime) {
        this.repository = repository;
        this.partnerId = partnerId;
        this.initialMessage = initialMessage;
        this.messagePublicationTime = messagePublicationTime;
    }

    @Override
    public final Object call() {
        PartnerFollowRealmStore store = this.repository;
        String partnerId = this.partnerId;
        String initialMessage = this.initialMessage;
        Date messagePublicationTime = this.messagePublicationTime;
        // Null fields fail here with a NullPointerException, before any Realm is opened.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(partnerId, "$partnerId");
        Intrinsics.checkNotNullParameter(initialMessage, "$initialMessage");
        Intrinsics.checkNotNullParameter(messagePublicationTime, "$messagePublicationTime");
        // This Realm must be closed on every path; the catch block and the final closeFinally call
        // cover the failure and success paths.
        Realm realm = store.getRealm();
        Boolean result;
        try {
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            Object found;
            Object createdOrFound;
            RealmModel createOrFind;
            try {
                RealmQuery<PartnerInboxState> where = realm.where(PartnerInboxState.class);
                Intrinsics.checkExpressionValueIsNotNull(where, "this.where(T::class.java)");
                found = where.equalTo("partnerId", partnerId).findFirst();
            } catch (Throwable th) {
                // A thrown query error is wrapped as a Result failure instead of escaping the
                // method.
                found = ResultKt.createFailure(th);
            }
            Throwable findError = (found instanceof Result.Failure ? ((Result.Failure) found).exception : null);
            if (findError != null) {
                Timber.e(findError);
            }
            // A failed lookup becomes null, so a query error and a missing row both lead to the
            // create branch.
            if (found instanceof Result.Failure) {
                found = null;
            }
            RealmModel realmModel = (RealmModel) found;
            if (realmModel == null) {
                // Create the state when missing; if creation yields nothing, look it up again.
                CreatePartnerInboxStateTransaction createPartnerInboxStateTransaction =
                        new CreatePartnerInboxStateTransaction(partnerId);
                // The ObjectRef is handed to RealmTransaction, and its element is read afterwards
                // as the transaction's result.
                ObjectRef objectRef = new ObjectRef();
                if (!realm.isInTransaction()) {
                    realm.executeTransaction(new RealmTransaction(objectRef, createPartnerInboxStateTransaction));
                }
                Object transactionResult = objectRef.element;
                // When the element is still null, because a transaction was already open or
                // because it produced nothing, the creation is invoked directly on the Realm.
                createdOrFound = transactionResult != null ? transactionResult : createPartnerInboxStateTransaction.invoke(realm);
                RealmModel created = (RealmModel) createdOrFound;
                // If creation gave nothing, the row is looked up once more, using the same
                // log-and-null handling as the first lookup.
                if (created == null) {
                    try {
                        RealmQuery<PartnerInboxState> where2 = realm.where(PartnerInboxState.class);
                        Intrinsics.checkExpressionValueIsNotNull(where2, "this.where(T::class.java)");
                        createdOrFound = where2.equalTo("partnerId", partnerId).findFirst();
                    } catch (Throwable th2) {
                        createdOrFound = ResultKt.createFailure(th2);
                    }
                    Throwable retryError = (createdOrFound instanceof Result.Failure ? ((Result.Failure) createdOrFound).exception : null);
                    if (retryError != null) {
                        Timber.e(retryError);
                    }
                    if (createdOrFound instanceof Result.Failure) {
                        createdOrFound = null;
                    }
                    created = (RealmModel) createdOrFound;
                }
                // Reaching here with null means the lookup, the creation and the second lookup all
                // failed.
                if (created == null) {
                    throw new IllegalArgumentException(("createOrFind for type " + Reflection.getOrCreateKotlinClass(PartnerInboxState.class) + " failed").toString());
                }
                createOrFind = created;
            } else {
                createOrFind = realmModel;
            }
            UpdateInboxLastMessageTransaction updateInboxLastMessageTransaction =
                    new UpdateInboxLastMessageTransaction(createOrFind, initialMessage, messagePublicationTime);
            ObjectRef objectRef2 = new ObjectRef();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new RealmTransaction(objectRef2, updateInboxLastMessageTransaction));
            }
            Object updateResult = objectRef2.element;
            // The update uses the same fallback as creation: the transaction's stored result
            // first, otherwise a direct invoke on the Realm.
            RealmModel partnerInboxState = (RealmModel) (updateResult != null ? updateResult : updateInboxLastMessageTransaction.invoke(realm));
            if (partnerInboxState == null) {
                throw new IllegalArgumentException(("result of runTransaction in updateObject was null (partnerId=" + partnerId + ")").toString());
            }
            result = Boolean.TRUE;
        } catch (Throwable failure) {
            try {
                throw failure;
            } finally {
                CloseableKt.closeFinally(realm, failure);
            }
        }
        // On success the Realm is closed with no pending failure before TRUE is returned.
        CloseableKt.closeFinally(realm, null);
        return result;
    }
}
