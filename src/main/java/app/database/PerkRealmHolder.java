/*
 * Holds the Realm configuration from which the perk and custom tile queries open their instances.
 */
package app.database;

import io.realm.RealmConfiguration;

public final class PerkRealmHolder {
    public final RealmConfiguration configuration;

    public PerkRealmHolder(RealmConfiguration realmConfiguration) {
        this.configuration = realmConfiguration;
    }
}
