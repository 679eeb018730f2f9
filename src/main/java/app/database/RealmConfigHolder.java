/*
 * Wraps a RealmConfiguration so callers open Realm instances with the same settings.
 */
package app.database;

import io.realm.RealmConfiguration;

public final class RealmConfigHolder {

    public final RealmConfiguration configuration;

    public RealmConfigHolder(RealmConfiguration configuration) {

        this.configuration = configuration;
    }
}
