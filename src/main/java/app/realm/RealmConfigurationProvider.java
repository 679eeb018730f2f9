package app.realm;

import io.realm.RealmConfiguration;

import app.di.providers.TypedProvider;
import s7.b_2;

/**
 * Hands out the value held in CompetitionRealm.realmConfig, cast to RealmConfiguration.
 */
public final class RealmConfigurationProvider implements TypedProvider {

    @Override
    public final Object get() {
        Object value = CompetitionRealm.realmConfig.getValue();

        b_2.e(value, "<get-realmConfiguration>(...)");

        return (RealmConfiguration) value;
    }

    public static final class SingletonHolder {

        public static final RealmConfigurationProvider INSTANCE = new RealmConfigurationProvider();
    }

}
