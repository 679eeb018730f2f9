/*
 * A deferred lookup that reads the customer Realm and emits an unmanaged copy of the
 * ProcessedUnidaysList whose path equals the given one. The instance is opened on each call and
 * closed on every path, including when the query throws.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.lists.models.IUnidaysList;
import com.beldevel.lists.models.ProcessedUnidaysList;

import io.realm.Realm;

import rx.Observable;

public final class FindListByPath implements ResultCallable {
    public final CustomerRealmHolder holder;
    public final String path;

    public FindListByPath(CustomerRealmHolder customerRealmHolder, String path) {
        this.holder = customerRealmHolder;
        this.path = path;
    }

    @Override
    public final Object call() {
        CustomerRealmHolder customerRealmHolder = this.holder;
        String path = this.path;
        Realm instance = Realm.getInstance(customerRealmHolder.configuration);
        try {
            ProcessedUnidaysList processedUnidaysList = (ProcessedUnidaysList) instance.where(ProcessedUnidaysList.class).equalTo("path", path).findFirst();
            // When nothing matches, the Observable completes with no item and no error.
            if (processedUnidaysList == null) {
                instance.close();
                return Observable.empty();
            }
            // The copy is taken before the close because managed Realm objects can't be read once
            // their instance is closed.
            IUnidaysList listCopy = instance.copyFromRealm(processedUnidaysList);
            Observable successResult = Observable.just(listCopy);
            instance.close();
            return successResult;
        } catch (Throwable throwable) {
            if (instance != null) {
                try {
                    instance.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            }
            throw throwable;
        }
    }
}
