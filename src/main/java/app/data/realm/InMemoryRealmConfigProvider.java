/*
 * Supplies the in-memory Realm configuration kept in the RealmConfigs lazy field. Holder.INSTANCE
 * offers one ready instance, and get reads that lazy value on each call and throws if it is null.
 */
package app.data.realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import io.realm.RealmConfiguration;
import app.di.providers.TypedProvider;

public final class InMemoryRealmConfigProvider implements TypedProvider {

    public static final class Holder {
        public static final InMemoryRealmConfigProvider INSTANCE = new InMemoryRealmConfigProvider();
    }

    @Override
    public final Object get() {
        Object value;
        Lazy lazy = RealmConfigs.inMemoryRealmConfig;
        value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-providesInMemoryDataRealmConfiguration>(...)");
        return (RealmConfiguration) value;
    }
}
