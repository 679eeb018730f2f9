/*
 * Reports whether any PartnerInboxState row exists for a partner id, by counting matches in the
 * store's realm and closing it before returning.
 */
package garrivo;

import com.beldevel.san.userstore.models.PartnerInboxState;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

public final class HasInboxStateCallable implements Callable {

    public final PartnerFollowRealmStore store;
    public final String partnerId;

    public HasInboxStateCallable(PartnerFollowRealmStore store, String partnerId) {
        this.store = store;
        this.partnerId = partnerId;
    }

    @Override
    public Object call() {
        Realm realm = this.store.getRealm();
        Boolean hasState;
        try {
            // A failed count is treated as zero
            Object count;
            try {
                RealmQuery query = realm.where(PartnerInboxState.class);
                // count yields a long, which is narrowed to int here. For example, two matching
                // rows give 2 and so true, and none give false.
                count = (int) query.equalTo("partnerId", this.partnerId).count();
            } catch (Throwable countError) {
                count = kotlin.ResultKt.createFailure(countError);
            }
            // Unlike the lookups elsewhere, a failed count is not logged, and the fallback of 0
            // makes the answer false.
            Integer num = 0;
            hasState = ((Number) (count instanceof kotlin.Result.Failure ? num : count)).intValue() > 0;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return hasState;
    }
}
