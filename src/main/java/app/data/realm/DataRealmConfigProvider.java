/*
 * Supplies the data Realm configuration held in the RealmConfigs lazy field. Holder.INSTANCE is a
 * ready instance, and each get reads the lazy value and fails the not-null check if it is null.
 */
package app.data.realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.realm.RealmConfiguration;
import app.di.providers.TypedProvider;

public final class DataRealmConfigProvider implements TypedProvider {

    public static final class Holder {
        public static final DataRealmConfigProvider INSTANCE = new DataRealmConfigProvider();
    }

    @Override
    public final Object get() {
        Object value;
        Lazy lazy = RealmConfigs.realmConfig;
        value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-providesDataRealmConfiguration>(...)");
        return (RealmConfiguration) value;
    }
}
