/*
 * Looks up one CustomSearchResultItem by id in the Realm opened from store's configuration and
 * wraps the outcome in an Observable: an unmanaged copy when a row matches, or an error Observable
 * carrying CustomSearchResultNotFoundException when none does.
 */
package app.database;

import com.beldevel.data.exceptions.CustomSearchResultNotFoundException;
import com.beldevel.search.models.CustomSearchResultItem;
import io.realm.Realm;
import rx.Observable;
import rx.functions.Func0;

public final class FindCustomSearchResultTask implements Func0 {

    public final String itemId;

    public final RealmConfigHolder store;

    public FindCustomSearchResultTask(RealmConfigHolder store, String itemId) {

        this.store = store;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        RealmConfigHolder realmStore = this.store;
        String realmItemId = this.itemId;
        try (Realm realm = Realm.getInstance(realmStore.configuration)) {
            CustomSearchResultItem item = realm.where(CustomSearchResultItem.class)
                    .equalTo("id", realmItemId).findFirst();
            if (item == null) {
                return Observable.error(new CustomSearchResultNotFoundException());
            }
            // The copy is taken while the Realm is still open, because managed objects cannot be
            // read once the try block closes their Realm.
            return Observable.just(realm.copyFromRealm(item));
        }
    }
}
