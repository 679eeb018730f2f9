/*
 * Supplies one of sixteen bindings, chosen by the id given at construction, each built from a
 * single delegate provider. get() calls the delegate every time and casts its result to the type
 * the chosen branch expects, so a delegate that does not match the id causes a ClassCastException.
 * Some branches construct a new object on every call, and others null-check the delegate's object
 * and return it unchanged. Ids 3 and 0 derive a value from the delegate's object. Nothing is
 * cached here.
 */
package app.di.factory;

import account.UserAccountStore;

import android.content.SharedPreferences;

import com.beldevel.country.GeolocatedCountryStore;

import app.analytics.UrlBroadcaster;
import app.competition2.CompetitionEntriesRepository;
import app.content.realm.SearchManager;
import app.country.CountryManager;
import app.data.realm.RealmConfigs;
import app.database.PerkRealmHolder;
import app.deeplink2.TokenDeepLinkHandler;
import app.deeplink2.UriDeepLinkListener;
import app.deeplink3.DeepLinkRepository;
import app.di.factories.WebpFormatInterceptor;
import app.di3.AnalyticsComponents;
import app.feed.cells.BenefitExtractor;
import app.feed.cells.YouTubeCellMapper;
import app.forgotpassword.rx.ForgotPasswordHolder;
import app.impressions.AdImpressionRepositoryImpl;
import app.lifecycle.RestAdapterFactory;
import app.partner4.PartnerRepositoryImpl;
import app.realm.CompetitionRealm;
import app.search.SearchRequestManager;
import deeplink.LinkHandler;
import io.realm.RealmConfiguration;
import java.util.Objects;
import network.api.ForgotPasswordApi;
import network.api.LoginApi;
import welsalix.PushNotificationItemValidator;
import settings2.AppSettings;

public final class ApiModuleProvider implements dagger.internal.Factory {
    // Selects which binding this factory provides.
    public final int providerId;
    /**
     * Consulted on every get(); its result is not stored.
     */
    public final javax.inject.Provider delegateProvider;

    @Override
    public final Object get() {
        // The default branch is listed first but, as in any Java switch, runs only for ids with no
        // case. For example, -1 or 15 yields a new SearchRequestManager.
        Object object = null;
        switch (this.providerId) {
            default: {
                SearchManager searchManager = (SearchManager) this.delegateProvider.get();
                object = new SearchRequestManager(searchManager);
                break;
            }
            case 14: {
                // The '<this>' check throws if the delegate returned null and otherwise passes the
                // same instance through, so whether callers share one instance depends on the
                // delegate.
                PartnerRepositoryImpl repository = (PartnerRepositoryImpl) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "<this>");
                object = repository;
                break;
            }
            case 13: {
                // A new PushNotificationItemValidator is built on each call, around the delegate's
                // current UserAccountStore.
                UserAccountStore authenticationManager = (UserAccountStore) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
                object = new PushNotificationItemValidator(authenticationManager);
                break;
            }
            case 12: {
                YouTubeCellMapper mapper = (YouTubeCellMapper) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "<this>");
                object = mapper;
                break;
            }
            case 11: {
                BenefitExtractor extractor = (BenefitExtractor) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractor, "<this>");
                object = extractor;
                break;
            }
            case 10: {
                LinkHandler deepLinkRouter = (LinkHandler) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkRouter, "deepLinkRouter");
                object = new UriDeepLinkListener(deepLinkRouter);
                break;
            }
            case 9: {
                DeepLinkRepository repository = (DeepLinkRepository) this.delegateProvider.get();
                object = new TokenDeepLinkHandler(repository);
                break;
            }
            case 8: {
                // Ids 8 and 4 both take a RealmConfiguration, but only id 8 null-checks it before
                // wrapping it.
                RealmConfiguration configuration = (RealmConfiguration) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "dataRealmConfiguration");
                object = new PerkRealmHolder(configuration);
                break;
            }
            case 7: {
                CountryManager countryManager = (CountryManager) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryManager, "<this>");
                object = countryManager;
                break;
            }
            case 6: {
                SharedPreferences preferences = (SharedPreferences) this.delegateProvider.get();
                object = new GeolocatedCountryStore(preferences);
                break;
            }
            case 5: {
                CompetitionEntriesRepository repository = (CompetitionEntriesRepository) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "<this>");
                object = repository;
                break;
            }
            case 4: {
                RealmConfiguration configuration = (RealmConfiguration) this.delegateProvider.get();
                object = new AdImpressionRepositoryImpl(configuration);
                break;
            }
            case 3: {
                AnalyticsComponents components = (AnalyticsComponents) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "<this>");
                // Unwraps the impressions broadcaster; a null from getImpressions throws
                // NullPointerException with the message below.
                UrlBroadcaster impressions = components.getImpressions();
                Objects.requireNonNull(impressions, "Cannot return null from a non-@Nullable @Provides method");
                object = impressions;
                break;
            }
            case 2: {
                AppSettings settings = (AppSettings) this.delegateProvider.get();
                object = new WebpFormatInterceptor(settings);
                break;
            }
            case 1: {
                ForgotPasswordApi api = (ForgotPasswordApi) this.delegateProvider.get();
                object = new ForgotPasswordHolder(api);
                break;
            }
            case 0: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.delegateProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // Retrofit's create builds a new service proxy on each get(), from whatever
                // Retrofit instance the factory returns.
                LoginApi loginApi = restAdapterFactory.getRetrofit().create(LoginApi.class);
                Objects.requireNonNull(loginApi, "Cannot return null from a non-@Nullable @Provides method");
                object = loginApi;
            }
        }
        return object;
    }

    /**
     * n is the binding id; the delegate must produce the input type of the matching branch in
     * get().
     */
    public ApiModuleProvider(javax.inject.Provider provider, int n) {
        this.providerId = n;
        this.delegateProvider = provider;
    }
}
