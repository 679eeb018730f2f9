/*
 * Wires the manifest classes by hand from two components: one supplies SharedPreferences and one
 * supplies the Retrofit adapter. The providers are lambdas chained in initialize. getConfigService
 * returns a single lazily built ManifestManager. getSessionService skips the providers and builds
 * a fresh UrlManifestService on every call. Nothing is created until a provider's get runs, so a
 * null from either component only fails at that moment.
 */
package app.di8;

import android.content.SharedPreferences;




import app.device.AppServices;


import app.manifest.ManifestManager;
import app.manifest.ManifestRepository;
import app.manifest.ManifestUrlStore;
import app.manifest.UrlManifestRequestManager;
import app.manifest.SharedPreferencesManifestUrlStore;
import app.manifest.UrlManifestService;

import network.ApiService;
import app.network.NetworkComponent;

import java.util.Objects;

public final class SharedPrefsComponent implements AppComponents {
    public final NetworkComponent sessionComponent;
    public final AppServices appComponent;
    public PreferencesProvider preferencesProvider;
    /**
     * Builds a new SharedPreferencesManifestUrlStore on every get, so the service and the manager
     * each receive their own store.
     */
    public javax.inject.Provider<ManifestUrlStore> cacheProvider;
    public SessionProvider sessionProvider;
    public javax.inject.Provider<ApiService> clientProvider;
    public javax.inject.Provider<UrlManifestService> repository;
    public javax.inject.Provider<UrlManifestRequestManager> factory;
    /**
     * The only cached provider: DoubleCheck builds the ManifestManager on the first get and
     * returns that same instance afterwards.
     */
    public javax.inject.Provider<ManifestManager> repositoryProvider;

    public SharedPrefsComponent(AppServices appComponent, NetworkComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
        this.appComponent = appComponent;
        initialize(appComponent, sessionComponent);
    }

    /**
     * Order matters: each provider takes the ones created above it, so moving a line up would pass
     * null into a constructor. Each builds its class directly (the classes the generated switching
     * providers' cases build), so the manifest graph needs none of their other bindings.
     */
    private void initialize(final AppServices store, final NetworkComponent sessionComponent) {
        preferencesProvider = new PreferencesProvider(store);
        cacheProvider = () -> new SharedPreferencesManifestUrlStore(preferencesProvider.get());
        sessionProvider = new SessionProvider(sessionComponent);
        // A null ApiService from Retrofit's create is turned into a NullPointerException with this
        // message, instead of being passed into UrlManifestService.
        clientProvider = () -> Objects.requireNonNull(sessionProvider.get().getRetrofit().create(ApiService.class), "Cannot return null from a non-@Nullable @Provides method");
        repository = () -> new UrlManifestService(clientProvider.get(), cacheProvider.get());
        factory = () -> new UrlManifestRequestManager(repository.get());
        repositoryProvider = dagger.internal.DoubleCheck.provider(() -> new ManifestManager(cacheProvider.get(), factory.get()));
    }

    @Override
    public UrlManifestService getSessionService() {
        // Builds the same kind of object as the repository provider, but inline, so each call
        // creates a new service with a new store.
        return new UrlManifestService(
                Objects.requireNonNull(
                        Objects.requireNonNull(sessionComponent.getAppService(), "Cannot return null from a non-@Nullable component method").create(
                                ApiService.class), "Cannot return null from a non-@Nullable @Provides method"), new SharedPreferencesManifestUrlStore(
                Objects.requireNonNull(
                        appComponent.getSharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                )
        )
        );
    }

    @Override
    public ManifestRepository getConfigService() {
        // Every call returns the same ManifestManager, because repositoryProvider is wrapped in
        // DoubleCheck.
        return repositoryProvider.get();
    }

    /**
     * Asks the network component for its adapter on every get and caches nothing; a null from the
     * component throws NullPointerException.
     */
    public static final class SessionProvider implements javax.inject.Provider<app.lifecycle.RestAdapterFactory> {
        public final NetworkComponent sessionComponent;

        public SessionProvider(NetworkComponent sessionComponent) {
            this.sessionComponent = sessionComponent;
        }

        @Override
        public app.lifecycle.RestAdapterFactory get() {
            return Objects.requireNonNull(sessionComponent.getAppService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads SharedPreferences from the app component on every get; a null from the component
     * throws NullPointerException with the message below.
     */
    public static final class PreferencesProvider implements javax.inject.Provider<SharedPreferences> {
        public final AppServices appComponent;

        public PreferencesProvider(AppServices appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferences get() {
            return Objects.requireNonNull(
                    appComponent.getSharedPreferences(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
