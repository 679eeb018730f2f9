package app.database;

import com.beldevel.data.exceptions.CustomSearchResultNotFoundException;
import com.beldevel.search.models.CustomSearchResultItem;
import cs.i_2;
import io.realm.Realm;
import tr.g_2;
import app.functional.d_2;

/**
 * Looks up one CustomSearchResultItem by its "id" field. It returns a detached copy because the
 * Realm closes before call() returns.
 */
public final class FindCustomSearchResultTask implements d_2 {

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
            // With no matching id, the result is a returned not-found failure rather than an
            // exception.
            if (item == null) {
                return g_2.p(new CustomSearchResultNotFoundException());
            }
            return new i_2<>(realm.copyFromRealm(item));
        }
    }
}
