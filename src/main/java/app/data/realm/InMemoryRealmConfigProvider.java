package app.data.realm;

import checks.NullChecks;
import common.LazyValue;
import io.realm.RealmConfiguration;
import app.di.providers.TypedProvider;

/**
 * Supplies the shared in-memory Realm configuration read from RealmConfigs; use the Holder
 * instance.
 */
public final class InMemoryRealmConfigProvider implements TypedProvider {

    public static final class Holder {
        public static final InMemoryRealmConfigProvider INSTANCE = new InMemoryRealmConfigProvider();
    }

    @Override
    public final Object get() {
        Object value;
        LazyValue lazy = RealmConfigs.inMemoryRealmConfig;
        value = lazy.getValue();
        // A null configuration is rejected here rather than passed on.
        NullChecks.checkValue(value, "<get-providesInMemoryDataRealmConfiguration>(...)");
        return (RealmConfiguration) value;
    }
}
