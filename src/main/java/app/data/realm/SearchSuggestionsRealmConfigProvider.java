/*
 * Builds a new Realm configuration for the search suggestions file on every get call, instead of
 * reading one of the lazy configurations in RealmConfigs.
 */
package app.data.realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.realm.RealmConfiguration;
import app.di.providers.TypedProvider;

public final class SearchSuggestionsRealmConfigProvider implements TypedProvider {

    public static final class Holder {
        public static final SearchSuggestionsRealmConfigProvider INSTANCE = new SearchSuggestionsRealmConfigProvider();
    }

    @Override
    public final Object get() {
        Lazy lazy = RealmConfigs.realmConfig;
        // The name string selects the Realm file, so changing it points at a different file. With
        // deleteRealmIfMigrationNeeded, a schema mismatch wipes the stored data instead of
        // migrating it.
        RealmConfiguration build = new RealmConfiguration.Builder().name("seacrh_suggestions.realm").deleteRealmIfMigrationNeeded().schemaVersion(1L).build();
        Intrinsics.checkNotNullExpressionValue(build, "dataRealmConfigurationBuilder.build()");
        return build;
    }
}
