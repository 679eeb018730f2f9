/*
 * A deferred query that loads from the perk Realm each Perk whose id is in the given list and
 * emits them as one unmanaged list. Ids with no matching perk are simply absent from the result,
 * and no error is raised for them.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.perk.models.Perk;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;

public final class FindPerksByIds implements ResultCallable {
    public final PerkRealmHolder holder;
    public final List<String> ids;

    public FindPerksByIds(PerkRealmHolder perkRealmHolder, List<String> ids) {
        this.holder = perkRealmHolder;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        PerkRealmHolder perkRealmHolder = this.holder;
        List<String> ids = this.ids;
        Objects.requireNonNull(perkRealmHolder);
        // A null or empty list returns an empty list at once, so no Realm is opened and the in
        // query never gets an empty array.
        if (ids == null || ids.isEmpty()) {
            return Observable.just(new ArrayList());
        }
        Realm instance = Realm.getInstance(perkRealmHolder.configuration);
        try {
            RealmQuery query = instance.where(Perk.class);
            query.in("id", (String[]) ids.toArray(new String[ids.size()]));
            RealmResults results = query.findAll();
            Observable successResult = Observable.just(instance.copyFromRealm(results));
            // Closing after the copy leaves the emitted list readable.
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
