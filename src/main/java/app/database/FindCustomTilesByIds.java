/*
 * A deferred query that loads from the perk Realm each CustomTile whose id is in the given list
 * and emits them as one unmanaged list in an Observable. The Realm is opened on each call and
 * closed on both the success path and the failure path.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.customer.models.CustomTile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;

public final class FindCustomTilesByIds implements ResultCallable {
    public final PerkRealmHolder holder;
    public final List<String> ids;

    public FindCustomTilesByIds(PerkRealmHolder perkRealmHolder, List<String> ids) {
        this.holder = perkRealmHolder;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        PerkRealmHolder perkRealmHolder = this.holder;
        List<String> ids = this.ids;
        Objects.requireNonNull(perkRealmHolder);
        // A null or empty id list returns an empty list without opening the Realm.
        if (ids == null || ids.isEmpty()) {
            return Observable.just(new ArrayList());
        }
        Realm instance = Realm.getInstance(perkRealmHolder.configuration);
        try {
            RealmQuery query = instance.where(CustomTile.class);
            query.in("id", (String[]) ids.toArray(new String[ids.size()]));
            RealmResults results = query.findAll();
            Observable successResult = Observable.just(instance.copyFromRealm(results));
            instance.close();
            return successResult;
        } catch (Throwable throwable) {
            if (instance != null) {
                try {
                    instance.close();
                } catch (Throwable closeError) {
                    // A failure while closing is attached to the original throwable rather than
                    // replacing it.
                    throwable.addSuppressed(closeError);
                }
            }
            throw throwable;
        }
    }
}
