/*
 * A deferred query that finds every Perk whose subdomain equals the given one, ignoring case, and
 * emits them as one unmanaged list. When nothing matches, it emits a PerkNotFoundException error
 * instead, so subscribers never receive an empty list from it. The perk Realm is closed on each
 * return and when the query throws.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.data.exceptions.PerkNotFoundException;
import com.beldevel.perk.models.Perk;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;


public final class FindPerkBySubdomain implements ResultCallable {
    public final PerkRealmHolder holder;
    public final String subdomain;

    public FindPerkBySubdomain(PerkRealmHolder perkRealmHolder, String subdomain) {
        this.holder = perkRealmHolder;
        this.subdomain = subdomain;
    }

    @Override
    public final Object call() {
        PerkRealmHolder perkRealmHolder = this.holder;
        String subdomain = this.subdomain;
        Realm instance = Realm.getInstance(perkRealmHolder.configuration);
        try {
            // Example: the subdomain "Shop" also matches a perk stored as "shop", and several
            // perks that share a subdomain are all returned.
            RealmResults<Perk> perks = instance.where(Perk.class).equalTo("subdomain", subdomain, Case.INSENSITIVE).findAll();
            if (perks == null || perks.isEmpty()) {
                Observable error = Observable.error(new PerkNotFoundException());
                instance.close();
                return error;
            }
            List perksCopy = instance.copyFromRealm(perks);
            Observable successResult = Observable.just(perksCopy);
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
