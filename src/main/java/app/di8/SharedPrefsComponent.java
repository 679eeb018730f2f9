package app.di8;

import android.content.SharedPreferences;

import account.changepassword.ProviderFactory;

import app.di.factory.AccountSingletonProvider;
import app.di.factory.AppSingletonProvider;

import app.di4.DataProviderFactory;

import app.device.AppServices;

import app.factories.ServiceFactory;

import app.manifest.ManifestManager;
import app.manifest.ManifestRepository;
import app.manifest.SharedPreferencesManifestUrlStore;
import app.manifest.UrlManifestService;

import network.ApiService;
import app.network.NetworkComponent;

import java.util.Objects;

/**
 * Component that builds manifest services from the app-level preferences and the network
 * component's adapter factory.
 */
public final class SharedPrefsComponent implements AppComponents {
    public final NetworkComponent sessionComponent;
    public final AppServices appComponent;
    public PreferencesProvider preferencesProvider;
    public AccountSingletonProvider cacheProvider;
    public SessionProvider sessionProvider;
    public DataProviderFactory clientProvider;
    public ProviderFactory repository;
    public AppSingletonProvider factory;
    public javax.inject.Provider<ManifestManager> repositoryProvider;

    public SharedPrefsComponent(AppServices appComponent, NetworkComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
        this.appComponent = appComponent;
        initialize(appComponent, sessionComponent);
    }

    /**
     * Order matters: each provider takes the ones created above it, so moving a line up would pass
     * null into a constructor.
     */
    private void initialize(final AppServices store, final NetworkComponent sessionComponent) {
        preferencesProvider = new PreferencesProvider(store);
        cacheProvider = new AccountSingletonProvider(preferencesProvider, 5);
        sessionProvider = new SessionProvider(sessionComponent);
        clientProvider = new DataProviderFactory(sessionProvider, 6);
        repository = new ProviderFactory(clientProvider, cacheProvider, 2);
        factory = new AppSingletonProvider(repository, 7);
        repositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(cacheProvider, factory, 1));
    }

    @Override
    public UrlManifestService getSessionService() {
        // Builds a new UrlManifestService on every call, while getConfigService goes through
        // repositoryProvider. A null adapter factory or null preferences throws
        // NullPointerException with the message shown.
        return new UrlManifestService(
                Objects.requireNonNull(
                        Objects.requireNonNull(sessionComponent.getAppService(), "Cannot return null from a non-@Nullable component method").create(
                                ApiService.class), "Cannot return null from a non-@Nullable @Provides method"), new SharedPreferencesManifestUrlStore(
                Objects.requireNonNull(
                        appComponent.getSharedPreferences2(),
                        "Cannot return null from a non-@Nullable component method"
                )
        )
        );
    }

    @Override
    public ManifestRepository getConfigService() {
        return repositoryProvider.get();
    }

    /**
     * Reads the adapter factory on each get rather than once, and throws NullPointerException if
     * the component returns null.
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
     * Reads the preferences on each get and throws NullPointerException if the component returns
     * null.
     */
    public static final class PreferencesProvider implements javax.inject.Provider<SharedPreferences> {
        public final AppServices appComponent;

        public PreferencesProvider(AppServices appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferences get() {
            return Objects.requireNonNull(
                    appComponent.getSharedPreferences2(),
                    "Cannot return null from a non-@Nullable component method"
            );
        }
    }
}
