/*
 * Assembles the account and geolocated-country object graph from three parent components and
 * exposes four geolocation objects through GeolocationComponent. The constructor wraps each needed
 * parent accessor in a small nested Provider. It then chains factories in dependency order,
 * wrapping the store, request-manager, requester and country-manager stages in DoubleCheck so each
 * is created at most once per component. Three of the four getters derive from the single memoized
 * CountryManager provider. The fourth returns the memoized country store that the request manager
 * also uses, so all consumers share the same instances.
 */
package app.component;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.checktoken.ModuleProvider;
import app.checktoken.ProviderFactory;

import com.google.gson.Gson;
import com.beldevel.country.GeolocatedCountryStore;
import com.beldevel.country.models.IGeolocatedCountryStore;

import app.di8.AppComponents;

import app.country.AccountManagerFactory;
import app.country.CountryManager;
import app.country.AccountSessionFactory;
import app.country.CountryProvider;
import app.country.EmptyServiceFactory;
import app.country.GeolocationRequestManager;
import app.country.GeolocatedCountryFactory;
import app.country.GeolocationRequester;
import app.country.LocaleProvider;
import app.country.PackageServiceFactory;
import app.country.PairServiceFactory;
import app.country.UserLocaleInfo;

import app.device.AppServices;

import app.di.factory.AccountSingletonProvider;
import app.di.factory.ActivitySingletonProvider;
import app.di.factory.ApiModuleProvider;
import app.di.factory.EmailSingletonProvider;
import app.di.factory.MiscModuleProvider;

import app.di4.SwitchingProvider;

import java.util.Objects;

import app.lifecycle.RestAdapterFactory;

import dagger.internal.DoubleCheck;

import app.manifest.ManifestRepository;

import app.network.NetworkComponent;

import app.di7.ServiceFactory;

import app.di2.ServiceProviderFactory;


import javax.inject.Provider;

public final class AccountComponent implements GeolocationComponent {
    public final AppServices appServices;
    public UserProvider userProvider;
    public AccountManagerProvider accountManagerProvider;
    public GsonProvider gsonProvider;
    public AccountManagerFactory authenticator;
    public AnalyticsProvider analyticsProvider;
    public SessionInfoProvider sessionInfoProvider;
    public ProviderFactory cacheProvider;
    public ModuleProvider cacheFactory;
    public EmailSingletonProvider cacheStore;
    public AccountSingletonProvider cacheLoader;
    public PairServiceFactory repository;
    public PairServiceFactory repositoryFactory;
    public MiscModuleProvider countryPreferences;
    /**
     * Memoized CountryManager source; getGeoCache, getGeoSettings and getGeoRemote each resolve
     * through it, so they all build on one manager.
     */
    public Provider<CountryManager> countryComponentProvider;
    public Provider<LocaleProvider> countrySessionProvider;
    public Provider<UserLocaleInfo> countryLookupProvider;
    public Provider<CountryProvider> countryStoreProvider2;

    public ContextProvider contextProvider;
    public ModuleProvider countryCache;
    public ActivitySingletonProvider countryMapper;
    public PackageServiceFactory countryServiceFactory;
    /**
     * Memoized store built from SharedPreferences; countryStoreProvider wraps it and is what
     * getCountryStore returns.
     */
    public Provider<GeolocatedCountryStore> geolocatedCountryStoreProvider;
    public Provider<IGeolocatedCountryStore> countryStoreProvider;
    public Provider<GeolocationRequestManager> countryStoreCache;
    public Provider<GeolocationRequester> countryService;
    public SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Assigns fields strictly in dependency order: every provider passed to a constructor must
     * already be set, since a field read before its assignment is still null and that null would
     * be captured inside the new factory.
     */
    public AccountComponent(AppServices appServices, NetworkComponent networkComponent, AppComponents appComponents) {
        this.appServices = appServices;
        this.contextProvider = new ContextProvider(appServices);
        this.userProvider = new UserProvider(appServices);
        this.accountManagerProvider = new AccountManagerProvider(appServices);
        this.gsonProvider = new GsonProvider(networkComponent);
        // Combines the account manager, account and Gson bridges created just above;
        // countryComponentProvider later receives it together with userProvider.
        this.authenticator = new AccountManagerFactory(accountManagerProvider, userProvider, gsonProvider);
        this.analyticsProvider = new AnalyticsProvider(appComponents);
        this.sessionInfoProvider = new SessionInfoProvider(networkComponent);
        this.cacheProvider = new ProviderFactory(sessionInfoProvider, 4);
        this.cacheFactory = new ModuleProvider(EmptyServiceFactory.InstanceHolder.INSTANCE, 5);
        this.cacheStore = new EmailSingletonProvider(cacheFactory, 3);
        this.cacheLoader = new AccountSingletonProvider(cacheStore, 4);
        // Pairs the RestAdapterFactory bridge, reached through cacheProvider, with the cacheLoader
        // chain that starts from the EmptyServiceFactory singleton.
        this.repository = new PairServiceFactory(cacheProvider, cacheLoader, 0);
        // The geolocation API service itself feeds the request manager.
        this.repositoryFactory = repository;
        this.sharedPreferencesProvider = new SharedPreferencesProvider(appServices);
        // DoubleCheck makes the first get() build the value and every later get() return that same
        // instance, with thread-safe initialisation; the getters at the end of the class depend on
        // this for stable results.
        this.geolocatedCountryStoreProvider = DoubleCheck.provider(new ApiModuleProvider(sharedPreferencesProvider, 6));
        this.countryStoreProvider = DoubleCheck.provider(new SwitchingProvider(geolocatedCountryStoreProvider, 3));
        this.countryCache = new ModuleProvider(sharedPreferencesProvider, 4);
        this.countryMapper = new ActivitySingletonProvider(countryCache, 7);
        // The request manager takes the config repository bridge, the shared service from
        // repositoryFactory, the memoized country store and the preferences-backed countryMapper;
        // because countryStoreProvider is also returned by getCountryStore, both paths see one
        // store.
        this.countryStoreCache = DoubleCheck.provider(new GeolocatedCountryFactory(analyticsProvider, repositoryFactory, countryStoreProvider, countryMapper));
        this.countryService = DoubleCheck.provider(new MiscModuleProvider(countryStoreCache, 5));
        // Pairs the memoized requester with the same memoized country store used above.
        this.countryServiceFactory = new PackageServiceFactory(countryService, countryStoreProvider, 0);
        this.countryPreferences = new MiscModuleProvider(contextProvider, 4);
        // The country manager needs context, account, authenticator, the geolocation service
        // factory and a context-derived value; memoizing it lets the three providers below share
        // one instance.
        this.countryComponentProvider = DoubleCheck.provider(new AccountSessionFactory(contextProvider, userProvider, authenticator, countryServiceFactory, countryPreferences));
        this.countrySessionProvider = DoubleCheck.provider(new ApiModuleProvider(countryComponentProvider, 7));
        this.countryLookupProvider = (Provider) DoubleCheck.provider(new ServiceProviderFactory(countryComponentProvider, 6));
        // ServiceFactory with selector 3 returns the CountryManager from countryComponentProvider
        // unchanged after a non-null check, so getGeoRemote yields that same manager object.
        this.countryStoreProvider2 = DoubleCheck.provider(new ServiceFactory(countryComponentProvider, 3));
    }

    /**
     * Bridges AppServices to the AccountManager; like the other bridges except UserProvider, it
     * throws NullPointerException with a fixed message when the parent returns null instead of
     * passing null on.
     */
    public static final class AccountManagerProvider implements Provider {
        public final AppServices component;

        public AccountManagerProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            AccountManager accountManager = this.component.getAccountManager();
            Objects.requireNonNull(accountManager, "Cannot return null from a non-@Nullable component method");
            return accountManager;
        }
    }

    public static final class AnalyticsProvider implements Provider {
        public final AppComponents component;

        public AnalyticsProvider(AppComponents appComponents) {
            this.component = appComponents;
        }

        /**
         * Supplies the ManifestRepository from AppComponents.getConfigService(), which the
         * constructor feeds into the geolocation request manager.
         */
        @Override
        public final Object get() {
            ManifestRepository repository = this.component.getConfigService();
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    public static final class ContextProvider implements Provider {
        public final AppServices component;

        public ContextProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            Context context = this.component.getContext();
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    public static final class GsonProvider implements Provider {
        public final NetworkComponent component;

        public GsonProvider(NetworkComponent networkComponent) {
            this.component = networkComponent;
        }

        @Override
        public final Object get() {
            Gson gson = this.component.getGson();
            Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    public static final class SessionInfoProvider implements Provider {
        public final NetworkComponent component;

        public SessionInfoProvider(NetworkComponent networkComponent) {
            this.component = networkComponent;
        }

        /**
         * Supplies the RestAdapterFactory from NetworkComponent.getAppService(); cacheProvider is
         * built on it.
         */
        @Override
        public final Object get() {
            RestAdapterFactory factory = this.component.getAppService();
            Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable component method");
            return factory;
        }
    }

    public static final class SharedPreferencesProvider implements Provider {
        public final AppServices component;

        public SharedPreferencesProvider(AppServices appServices) {
            this.component = appServices;
        }

        /**
         * Read by the geolocated-country store factory and by countryCache; every get() asks
         * AppServices again.
         */
        @Override
        public final Object get() {
            SharedPreferences preferences = this.component.getSharedPreferences();
            Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
            return preferences;
        }
    }

    public static final class UserProvider implements Provider {
        public final AppServices component;

        public UserProvider(AppServices appServices) {
            this.component = appServices;
        }

        /**
         * No null check here, so a null account from AppServices reaches authenticator and the
         * country manager unchanged.
         */
        @Override
        public final Object get() {
            return this.component.getAccount();
        }
    }

    /**
     * Resolves through memoized providers, so repeated calls return the first-built instance; the
     * same holds for the three getters below.
     */
    @Override
    public final UserLocaleInfo getGeoCache() {
        return this.countryLookupProvider.get();
    }

    @Override
    public final LocaleProvider getGeoSettings() {
        return this.countrySessionProvider.get();
    }

    @Override
    public final IGeolocatedCountryStore getCountryStore() {
        return this.countryStoreProvider.get();
    }

    @Override
    public final CountryProvider getGeoRemote() {
        return this.countryStoreProvider2.get();
    }
}
