/*
 * Returns the shared RealmConfiguration read from CompetitionRealm.realmConfig. A single instance
 * is exposed through SingletonHolder.
 */
package app.realm;

import io.realm.RealmConfiguration;

import app.di.providers.TypedProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RealmConfigurationProvider implements TypedProvider {

    @Override
    public final Object get() {
        Object value = CompetitionRealm.realmConfig.getValue();

        // A null configuration throws NullPointerException instead of being returned.
        Intrinsics.checkNotNullExpressionValue(value, "<get-realmConfiguration>(...)");

        return (RealmConfiguration) value;
    }

    public static final class SingletonHolder {

        /**
         * The JVM creates this instance the first time SingletonHolder is used, and creates it
         * once.
         */
        public static final RealmConfigurationProvider INSTANCE = new RealmConfigurationProvider();
    }

}
