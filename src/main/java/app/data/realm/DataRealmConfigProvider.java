package app.data.realm;

import checks.NullChecks;
import common.LazyValue;
import io.realm.RealmConfiguration;
import app.di.providers.TypedProvider;

/**
 * Supplies the shared data Realm configuration read from RealmConfigs; use the Holder instance.
 */
public final class DataRealmConfigProvider implements TypedProvider {

    public static final class Holder {
        public static final DataRealmConfigProvider INSTANCE = new DataRealmConfigProvider();
    }

    @Override
    public final Object get() {
        Object value;
        LazyValue lazy = RealmConfigs.realmConfig;
        value = lazy.getValue();
        // A null configuration is rejected here rather than passed on.
        NullChecks.checkValue(value, "<get-providesDataRealmConfiguration>(...)");
        return (RealmConfiguration) value;
    }
}
