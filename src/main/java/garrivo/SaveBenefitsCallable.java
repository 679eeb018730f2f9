/*
 * Runs UpdatePartnerBenefitsTransaction for a partner, passing both the benefits and their ids, on
 * a realm opened from the store's configuration. It then closes the realm and returns true once
 * the update has run without throwing.
 */
package garrivo;

import com.beldevel.san.api.models.IBenefit;

import io.realm.Realm;

import app.databinding.RealmTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveBenefitsCallable implements Callable {

    public final List benefits;
    public final RealmPartnerBenefitsStore store;
    public final String partnerId;

    public SaveBenefitsCallable(List benefits, RealmPartnerBenefitsStore store, String partnerId) {
        this.benefits = benefits;
        this.store = store;
        this.partnerId = partnerId;
    }

    @Override
    public Object call() {
        List list = this.benefits;
        // The id list is sized to the input when it is a Collection and to 10 otherwise. Ids are
        // added in iteration order, so they line up with the benefits by index.
        ArrayList benefitIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            benefitIds.add(((IBenefit) it.next()).getId());
        }
        Realm instance = Realm.getInstance(this.store.realmConfiguration);
        Boolean result;
        try {
            UpdatePartnerBenefitsTransaction update = new UpdatePartnerBenefitsTransaction(this.store, this.partnerId, benefitIds, list);
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            // Inside an ongoing transaction, executeTransaction is skipped because Realm forbids
            // nesting. The update then runs directly below.
            if (!instance.isInTransaction()) {
                instance.executeTransaction(new RealmTransaction(resultRef, update));
            }
            if (resultRef.element == null) {
                update.invoke(instance);
            }
            // The result is always true here, and what the update returns is not inspected.
            result = Boolean.TRUE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The realm is passed to closeFinally with the error before it is rethrown.
                kotlin.io.CloseableKt.closeFinally(instance, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(instance, null);
        return result;
    }
}
