/*
 * Runs UpdateFollowItemsTransaction for the given follow items on the store's realm and returns
 * that transaction's Boolean result, closing the realm either way.
 */
package garrivo;

import io.realm.Realm;

import app.databinding.RealmTransaction;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveFollowItemsCallable implements Callable {

    public final RealmPartnerFollowStore store;
    public final List followItems;

    public SaveFollowItemsCallable(RealmPartnerFollowStore store, List followItems) {
        this.store = store;
        this.followItems = followItems;
    }

    @Override
    public Object call() {
        Realm realm = store.openRealm();
        Boolean result;
        try {
            // The transaction receives the same realm instance, so it must finish before the realm
            // is closed below.
            UpdateFollowItemsTransaction transaction = new UpdateFollowItemsTransaction(followItems, realm);
            kotlin.jvm.internal.Ref.ObjectRef resultRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
            if (!realm.isInTransaction()) {
                realm.executeTransaction(new RealmTransaction(resultRef, transaction));
            }
            Object element = resultRef.element;
            // A stored result wins. Otherwise, as when already inside a transaction, the
            // transaction is invoked directly and its value is cast to Boolean.
            result = (Boolean) (element == null ? transaction.invoke(realm) : element);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The realm is passed to closeFinally with the error before it is rethrown.
                kotlin.io.CloseableKt.closeFinally(realm, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(realm, null);
        return result;
    }
}
