/*
 * Holds the Realm configuration that the customer, list and search callables open their instances
 * from.
 */
package app.database;

import io.realm.RealmConfiguration;

public final class CustomerRealmHolder {
    public final RealmConfiguration configuration;

    public CustomerRealmHolder(RealmConfiguration realmConfiguration) {
        this.configuration = realmConfiguration;
    }
}
