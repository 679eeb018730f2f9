/*
 * Callable with two jobs chosen by kind. Kind 0 reads the Segment traits held in the Analytics
 * context. It turns every value into a string and returns them as a UserTraits under the traits'
 * current id. Every other kind deletes all PartnerInboxState rows from the store's Realm and
 * returns whether that deletion reported TRUE. The Realm taken from the store is closed on both
 * the normal and the throwing path.
 */
package app.analytics;

import app.databinding.RealmTransaction;

import com.beldevel.san.userstore.models.PartnerInboxState;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import garrivo.DeleteResultsTransaction;
import garrivo.PartnerFollowRealmStore;

public final class StateLoadingCallable implements Callable {

    public final int kind;

    public final Object target;

    public StateLoadingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        RealmResults findAll;
        switch (this.kind) {
            case 0:
                SegmentAnalyticsManager segmentAnalyticsManager = (SegmentAnalyticsManager) this.target;
                Analytics analytics = Analytics.with(segmentAnalyticsManager.getContext());
                Traits traits = analytics.getAnalyticsContext().traits();
                Map linkedHashMap = new LinkedHashMap();
                // Values are converted in a HashMap before the copy, so insertion order is lost,
                // but the map is then converted with toSortedMap.
                HashMap hashMap = new HashMap();
                for (Map.Entry<String, Object> entry : traits.entrySet()) {
                    // String.valueOf turns a value of 3 into "3" and a null value into "null".
                    hashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                linkedHashMap.putAll(hashMap);
                String currentId = traits.currentId();
                return new UserTraits(currentId, MapsKt.toSortedMap(linkedHashMap));
            default:
                PartnerFollowRealmStore partnerFollowRealmStore = (PartnerFollowRealmStore) this.target;
                Realm realm = partnerFollowRealmStore.getRealm();
                Boolean returnValue;
                try {
                    findAll = realm.where(PartnerInboxState.class).findAll();
                    Realm resultsRealm = findAll.getRealm();
                    boolean deleted;
                    // Results with no Realm are treated as not deleted, and no transaction is
                    // attempted.
                    if (resultsRealm == null) {
                        deleted = false;
                    } else {
                        DeleteResultsTransaction deleteResultsTransaction = new DeleteResultsTransaction(findAll);
                        Ref.ObjectRef holder = new Ref.ObjectRef();
                        // Only when no transaction is open does executeTransaction run the delete
                        // through RealmTransaction, with the holder used to carry its result out.
                        if (!resultsRealm.isInTransaction()) {
                            resultsRealm.executeTransaction(new RealmTransaction(holder, (Function1) deleteResultsTransaction));
                        }
                        // Already inside a transaction: run the delete directly
                        Object value = holder.element;
                        // If the holder stayed null, the delete is invoked directly on the
                        // results' Realm. Only a TRUE result counts as deleted; null or FALSE
                        // gives false.
                        deleted = Objects.equals(value == null ? deleteResultsTransaction.invoke(resultsRealm) : value, Boolean.TRUE);
                    }
                    returnValue = deleted;
                } catch (Throwable th) {
                    // The original Throwable is rethrown after closeFinally closes the Realm, with
                    // that Throwable passed as the cause in progress.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(realm, th);
                    }
                }
                // The success path closes the Realm with no pending cause before the Boolean is
                // returned.
                CloseableKt.closeFinally(realm, null);
                return returnValue;
        }
    }
}
