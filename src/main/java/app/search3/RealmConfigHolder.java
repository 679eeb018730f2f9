/*
 * Holds the Realm configuration that the suggestion tasks pass to Realm.getInstance.
 */
package app.search3;

import io.realm.RealmConfiguration;

public final class RealmConfigHolder {
    public final RealmConfiguration configuration;

    public RealmConfigHolder(RealmConfiguration configuration) {
        this.configuration = configuration;
    }
}
