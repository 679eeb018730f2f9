/*
 * Assembles the app's networking graph from four outer components. Small adapters pull single
 * values out of those components, and the values feed a set of four request interceptors, an
 * OkHttpClient extended with that set, and two RestAdapterFactory instances rebuilt on that
 * client. The constructor only links providers together, and nothing is fetched until a getter
 * asks for it. The client and both rebuilt factories are wrapped in DoubleCheck, so each is built
 * once on first use and then shared. The other getters read through to NetworkComponent on every
 * call and fail fast on null.
 */
package app.di5;

import account.UserTypesProvider;

import android.content.SharedPreferences;

import app.account.AuthTokenSource;

import app.component.GeolocationComponent;

import app.country.LocaleProvider;

import app.device.AppServices;
import app.device.DeviceDetails;

import app.di.factories.MultiTypeProviderFactory;
import app.di.factories.DefaultHeadersInterceptorProvider;

import app.di.factory.AppSingletonProvider;
import app.di.factory.ApiModuleProvider;
import app.di.factory.JsonAdapters;

import app.lifecycle.CacheClearer;
import app.lifecycle.DomainFilter;
import app.lifecycle.RestAdapterFactory;

import app.network.NetworkComponent;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import settings2.AppSettings;
import app.checktoken.TokenStorage;

import javax.inject.Provider;

public final class ApplicationComponent implements AppComponent {
    /**
     * Backs the four pass-through getters, and also supplies the base client and both base rest
     * adapters.
     */
    public final NetworkComponent component;
    public OkHttpClientProvider okHttpClientProvider;
    public ProfileProvider retrofitServiceProvider;
    public SchedulerProvider schedulerProvider;
    public SharedPreferencesProvider sharedPreferencesProvider;
    public HttpCacheProvider searchProvider;
    public DeviceInfoProvider serviceProvider;
    public ConfigProvider configProvider;
    public DefaultHeadersInterceptorProvider interceptorProvider;
    public LocalStoreProvider localStoreProvider;
    public MultiTypeProviderFactory interceptorSetProvider;
    public AppSingletonProvider cacheProvider;
    public SessionStoreProvider sessionStoreProvider;
    public ApiModuleProvider sessionProvider;
    public ServiceProvider multiBindingProvider;
    public app.di.providers.SetFactory providerSet;
    /**
     * Memoised client that carries the interceptor set. Both rest adapter suppliers read it, so
     * they share one client instance.
     */
    public Provider<OkHttpClient> okHttpClientSupplier;
    public PrimaryRestAdapterProvider primaryRestAdapterProvider;
    /**
     * Memoised result of rebuilding NetworkComponent.getRestAdapterFactory on
     * okHttpClientSupplier. getRestAdapterFactory returns this, not the component's own factory.
     */
    public Provider<RestAdapterFactory> primaryRestAdapterSupplier;
    public SecondaryRestAdapterProvider secondaryRestAdapterProvider;
    /**
     * Works like primaryRestAdapterSupplier, but starts from NetworkComponent.getAppService and is
     * returned by getAppService.
     */
    public Provider<RestAdapterFactory> secondaryRestAdapterSupplier;

    public ApplicationComponent(final AppServices appServices, final NetworkComponent component, final JsonAdapters factoryComponent, final GeolocationComponent geolocationComponent) {
        this.component = component;
        // Constructors capture the provider objects passed to them, so each provider must be
        // created before any constructor that takes it. Moving a line above its inputs would hand
        // a null field along.
        this.okHttpClientProvider = new OkHttpClientProvider(component);
        this.retrofitServiceProvider = new ProfileProvider(appServices);
        this.schedulerProvider = new SchedulerProvider(geolocationComponent);
        this.sharedPreferencesProvider = new SharedPreferencesProvider(appServices);
        this.searchProvider = new HttpCacheProvider(factoryComponent);
        this.serviceProvider = new DeviceInfoProvider(appServices);
        this.configProvider = new ConfigProvider(component);
        // Argument positions are fixed by DefaultHeadersInterceptorProvider. Going by the code,
        // retrofitServiceProvider supplies DeviceDetails, searchProvider UserTypesProvider,
        // serviceProvider AuthTokenSource and configProvider DomainFilter.
        this.interceptorProvider = new DefaultHeadersInterceptorProvider(this.retrofitServiceProvider, this.schedulerProvider, this.sharedPreferencesProvider, this.searchProvider, this.serviceProvider, this.configProvider);
        this.localStoreProvider = new LocalStoreProvider(factoryComponent);
        // MultiTypeProviderFactory and AppSingletonProvider both read localStoreProvider, and a
        // different index value chooses the binding for each.
        this.interceptorSetProvider = new MultiTypeProviderFactory(this.localStoreProvider, 0);
        this.cacheProvider = new AppSingletonProvider(this.localStoreProvider, 2);
        this.sessionStoreProvider = new SessionStoreProvider(factoryComponent);
        this.sessionProvider = new ApiModuleProvider(this.sessionStoreProvider, 2);
        // ServiceProvider index 0 casts these four inputs, in this order, to
        // DefaultHeadersInterceptor, PersonalisedQueryInterceptor,
        // PersonalisationHeaderInterceptor and WebpFormatInterceptor, and returns them as one Set.
        // Reordering the arguments makes the casts fail at first use.
        this.multiBindingProvider = new ServiceProvider(this.interceptorProvider, this.interceptorSetProvider, this.cacheProvider, this.sessionProvider, 0);
        final int no_SIZE = app.di.providers.SetFactory.NO_SIZE;
        final List emptyList = Collections.emptyList();
        final ArrayList<ServiceProvider> list = new ArrayList<ServiceProvider>(1);
        list.add(this.multiBindingProvider);
        // The set provider receives an empty first list and a one-element second list. That second
        // list holds multiBindingProvider, whose get returns the whole four-interceptor set.
        this.providerSet = new app.di.providers.SetFactory(emptyList, list);
        // SearchProvider index 0 copies the component's OkHttpClient and appends every interceptor
        // in providerSet. DoubleCheck keeps the first result, so later calls return the same
        // client.
        this.okHttpClientSupplier = dagger.internal.DoubleCheck.provider(new SearchProvider(this.okHttpClientProvider, this.providerSet, 0));
        this.primaryRestAdapterProvider = new PrimaryRestAdapterProvider(component);
        // ApiServiceProvider index 0 gives the primary RestAdapterFactory a new Retrofit whose
        // client is the interceptor-carrying one from okHttpClientSupplier.
        this.primaryRestAdapterSupplier = dagger.internal.DoubleCheck.provider(new ApiServiceProvider(this.okHttpClientSupplier, this.primaryRestAdapterProvider, 0));
        this.secondaryRestAdapterProvider = new SecondaryRestAdapterProvider(component);
        // RetrofitServiceProvider index 0 runs the same rebuild for the secondary adapter. Both
        // adapters therefore send requests through the same client and the same interceptors.
        this.secondaryRestAdapterSupplier = dagger.internal.DoubleCheck.provider(new RetrofitServiceProvider(this.okHttpClientSupplier, this.secondaryRestAdapterProvider, 0));
    }

    /**
     * The four pass-through getters do no caching. Each call asks NetworkComponent again and
     * throws NullPointerException with the given message if it returns null.
     */
    @Override
    public final RestAdapterFactory getFuturesService() {
        final RestAdapterFactory futuresService = this.component.getFuturesService();
        Objects.requireNonNull(futuresService, "Cannot return null from a non-@Nullable component method");
        return futuresService;
    }

    @Override
    public final Gson getGson() {
        final Gson gson = this.component.getGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

    @Override
    public final CacheClearer getDataSource() {
        final CacheClearer dataSource = this.component.getDataSource();
        Objects.requireNonNull(dataSource, "Cannot return null from a non-@Nullable component method");
        return dataSource;
    }

    @Override
    public final DomainFilter getLocalSource() {
        final DomainFilter localSource = this.component.getLocalSource();
        Objects.requireNonNull(localSource, "Cannot return null from a non-@Nullable component method");
        return localSource;
    }

    /**
     * Returns the rebuilt adapter, not NetworkComponent.getRestAdapterFactory. The first call
     * builds the interceptor set, the client and the adapter, and later calls return the stored
     * instance.
     */
    @Override
    public final RestAdapterFactory getRestAdapterFactory() {
        return this.primaryRestAdapterSupplier.get();
    }

    @Override
    public final RestAdapterFactory getAppService() {
        return this.secondaryRestAdapterSupplier.get();
    }

    /**
     * Returns the extended client, not NetworkComponent's base client, which only
     * okHttpClientProvider reads.
     */
    @Override
    public final OkHttpClient getHttpClient() {
        return this.okHttpClientSupplier.get();
    }

    /**
     * Each nested provider below wraps one component getter. Its get calls that getter afresh
     * every time and throws NullPointerException instead of returning null, so a missing binding
     * shows up when the graph is first used, not at construction.
     */
    public static final class SecondaryRestAdapterProvider implements Provider
    {
        public final NetworkComponent component;

        public SecondaryRestAdapterProvider(final NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Serves as the base adapter that secondaryRestAdapterSupplier copies onto the
            // extended client.
            final RestAdapterFactory appService = this.component.getAppService();
            Objects.requireNonNull(appService, "Cannot return null from a non-@Nullable component method");
            return appService;
        }
    }

    public static final class PrimaryRestAdapterProvider implements Provider
    {
        public final NetworkComponent component;

        public PrimaryRestAdapterProvider(final NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Base adapter that primaryRestAdapterSupplier rebuilds on the extended client.
            final RestAdapterFactory apiService = this.component.getRestAdapterFactory();
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
            return apiService;
        }
    }

    public static final class SessionStoreProvider implements Provider
    {
        public final JsonAdapters component;

        public SessionStoreProvider(final JsonAdapters component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returns the AppSettings from JsonAdapters.getAccountStore. It reaches the
            // interceptor set only through ApiModuleProvider.
            final AppSettings appSettings = this.component.getAccountStore();
            Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable component method");
            return appSettings;
        }
    }

    public static final class LocalStoreProvider implements Provider
    {
        public final JsonAdapters component;

        public LocalStoreProvider(final JsonAdapters component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The TokenStorage returned here is the only input given to both
            // interceptorSetProvider and cacheProvider.
            final TokenStorage tokenStore = this.component.getSettingsStore();
            Objects.requireNonNull(tokenStore, "Cannot return null from a non-@Nullable component method");
            return tokenStore;
        }
    }

    public static final class HttpCacheProvider implements Provider
    {
        public final JsonAdapters component;

        public HttpCacheProvider(final JsonAdapters component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final UserTypesProvider userTypesProvider = this.component.getSessionStore();
            Objects.requireNonNull(userTypesProvider, "Cannot return null from a non-@Nullable component method");
            return userTypesProvider;
        }
    }

    public static final class DeviceInfoProvider implements Provider
    {
        public final AppServices component;

        public DeviceInfoProvider(final AppServices component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final AuthTokenSource accountRepository = this.component.getAccountRepository();
            Objects.requireNonNull(accountRepository, "Cannot return null from a non-@Nullable component method");
            return accountRepository;
        }
    }

    public static final class ProfileProvider implements Provider
    {
        public final AppServices component;

        public ProfileProvider(final AppServices component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final DeviceDetails deviceDetails = this.component.getDeviceDetails();
            Objects.requireNonNull(deviceDetails, "Cannot return null from a non-@Nullable component method");
            return deviceDetails;
        }
    }

    public static final class OkHttpClientProvider implements Provider
    {
        public final NetworkComponent component;

        public OkHttpClientProvider(final NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The base client read here is only the starting point for okHttpClientSupplier. That
            // supplier is memoised, so within this component this getter is read at most once.
            final OkHttpClient httpClient = this.component.getHttpClient();
            Objects.requireNonNull(httpClient, "Cannot return null from a non-@Nullable component method");
            return httpClient;
        }
    }

    public static final class SchedulerProvider implements Provider
    {
        public final GeolocationComponent component;

        public SchedulerProvider(final GeolocationComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Returns the LocaleProvider from getGeoSettings, which is passed as the second
            // argument of DefaultHeadersInterceptorProvider.
            final LocaleProvider geoSettings = this.component.getGeoSettings();
            Objects.requireNonNull(geoSettings, "Cannot return null from a non-@Nullable component method");
            return geoSettings;
        }
    }

    public static final class SharedPreferencesProvider implements Provider
    {
        public final AppServices component;

        public SharedPreferencesProvider(final AppServices component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Passed as the third argument of DefaultHeadersInterceptorProvider.
            final SharedPreferences sharedPreferences2 = this.component.getSharedPreferences();
            Objects.requireNonNull(sharedPreferences2, "Cannot return null from a non-@Nullable component method");
            return sharedPreferences2;
        }
    }

    /**
     * Supplies the same DomainFilter that getLocalSource returns, and is passed as the last
     * DefaultHeadersInterceptorProvider argument.
     */
    public static final class ConfigProvider implements Provider
    {
        public final NetworkComponent component;

        public ConfigProvider(final NetworkComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final DomainFilter localSource = this.component.getLocalSource();
            Objects.requireNonNull(localSource, "Cannot return null from a non-@Nullable component method");
            return localSource;
        }
    }
}
