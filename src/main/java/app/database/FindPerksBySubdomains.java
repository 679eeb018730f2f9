/*
 * A deferred query that emits, as one unmanaged list, every Perk in the perk Realm whose subdomain
 * is one of the given values. The in match here uses Realm's default case-sensitive comparison,
 * unlike the single-subdomain lookup, which ignores case.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.perk.models.Perk;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import rx.Observable;

public final class FindPerksBySubdomains implements ResultCallable {
    public final PerkRealmHolder holder;
    public final String[] subdomains;

    public FindPerksBySubdomains(PerkRealmHolder perkRealmHolder, String[] subdomains) {
        this.holder = perkRealmHolder;
        this.subdomains = subdomains;
    }

    @Override
    public final Object call() {
        PerkRealmHolder perkRealmHolder = this.holder;
        String[] subdomains = this.subdomains;
        Realm instance = Realm.getInstance(perkRealmHolder.configuration);
        try {
            // Here the Realm is opened before the empty check, so a null or empty array still
            // opens an instance and closes it before emitting an empty list.
            if (subdomains == null || subdomains.length == 0) {
                Observable emptyResult = Observable.just(new ArrayList());
                instance.close();
                return emptyResult;
            }
            RealmQuery query = instance.where(Perk.class);
            RealmResults results = query.in("subdomain", subdomains).findAll();
            Observable successResult = Observable.just(instance.copyFromRealm(results));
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
