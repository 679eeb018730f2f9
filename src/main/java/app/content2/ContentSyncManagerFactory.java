/*
 * Builds a new ContentSyncManager on each get call from shared preferences, a locale provider and
 * a Gson instance. Each of these is fetched from its own injected provider at call time, not at
 * construction.
 */
package app.content2;

import android.content.SharedPreferences;

import app.di.providers.TypedProvider;

import com.google.gson.Gson;
import com.beldevel.content.ContentSyncManager;

import inject.Provider;

import app.country.LocaleProvider;

public final class ContentSyncManagerFactory implements TypedProvider {
    public final Provider<Gson> gsonProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<LocaleProvider> storeProvider;

    public ContentSyncManagerFactory(Provider<SharedPreferences> preferencesProvider,
                                     Provider<LocaleProvider> storeProvider,
                                     Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.storeProvider = storeProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final ContentSyncManager get() {
        SharedPreferences preferences = preferencesProvider.get();
        LocaleProvider localeProvider = storeProvider.get();
        Gson gson = gsonProvider.get();
        // Arguments are passed in preferences, locale, Gson order, which differs from this
        // constructor's parameter order.
        return new ContentSyncManager(preferences, localeProvider,
                gson);
    }
}
