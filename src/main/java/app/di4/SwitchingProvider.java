package app.di4;

import account.AccountManagerNameProvider;

import android.content.Context;

import app.api.PollResponsesApi;
import app.network.CacheDirMap;
import app.database.CategoryRepository;
import app.connectivity.NetworkConnectivityChecker;
import app.country.CountryManager;
import app.deeplink3.ValidLinkHandler;

import futures.data.FuturesServiceImpl;

import io.realm.RealmConfiguration;

import java.util.Objects;

import app.partner4.PollRequestManagerImpl;
import app.data.realm.RealmConfigs;
import app.search3.SearchMireriaRepository;
import app.services.ServiceBundle;
import app.tooltip.TooltipRepositoryImpl;
import app.account2.PhotoUploadReceiver;

/**
 * One class serves many bindings: providerId selects what get() returns, and source must have the
 * type that case casts it to.
 */
public final class SwitchingProvider implements ln.d_2 {
    /**
     * The id is not checked here; a source of the wrong type only fails with ClassCastException
     * when get() runs.
     */
    public SwitchingProvider(Object source, int id) {
        this.providerId = id;
        this.source = source;
    }

    public final Object source;
    public final int providerId;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                TooltipRepositoryImpl tooltipRepository = ((tn.a_2<TooltipRepositoryImpl>) this.source).get();
                s7.b_2.f(tooltipRepository, "<this>");
                return tooltipRepository;
            }
            case 1: {
                AccountManagerNameProvider androidAccountManagerNameProvider = ((tn.a_2<AccountManagerNameProvider>) this.source).get();
                s7.b_2.f(androidAccountManagerNameProvider, "<this>");
                return androidAccountManagerNameProvider;
            }
            case 2: {
                // A new receiver is built on every call. Its workManager is assigned after
                // construction, so the receiver's constructor must not use it.
                PhotoUploadReceiver photoUploadReceiver = new PhotoUploadReceiver();
                photoUploadReceiver.workManager = ((tn.a_2<f4.t_2>) this.source).get();
                return photoUploadReceiver;
            }
            case 3: {
                NetworkConnectivityChecker networkConnectivityChecker = ((tn.a_2<NetworkConnectivityChecker>) this.source).get();
                s7.b_2.f(networkConnectivityChecker, "<this>");
                return networkConnectivityChecker;
            }
            case 4: {
                CountryManager countryPreferences = ((tn.a_2<CountryManager>) this.source).get();
                s7.b_2.f(countryPreferences, "<this>");
                return countryPreferences;
            }
            case 5: {
                RealmConfiguration dataRealmConfiguration = ((tn.a_2<RealmConfiguration>) this.source).get();
                // Reading the static field initialises RealmConfigs.
                wn.g_2 realmConfig = RealmConfigs.realmConfig;
                // Unlike the other cases, this passes the name "dataRealmConfiguration" rather
                // than "<this>".
                s7.b_2.f(dataRealmConfiguration, "dataRealmConfiguration");
                return new CategoryRepository(dataRealmConfiguration);
            }
            case 6: {
                ValidLinkHandler validLinkHandler = ((tn.a_2<ValidLinkHandler>) this.source).get();
                s7.b_2.f(validLinkHandler, "<this>");
                return validLinkHandler;
            }
            case 7: {
                FuturesServiceImpl futuresService = ((tn.a_2<FuturesServiceImpl>) this.source).get();
                s7.b_2.f(futuresService, "<this>");
                return futuresService;
            }
            case 8: {
                Context context = ((tn.a_2<Context>) this.source).get();
                // This returns whatever CacheDirMap maps the Context to, not the Context itself.
                return CacheDirMap.INSTANCE.cacheDirFor(context);
            }
            case 9: {
                PollResponsesApi pollResponsesApi = ((tn.a_2<PollResponsesApi>) this.source).get();
                // A new PollRequestManagerImpl is built on every call, so callers do not share
                // one.
                return new PollRequestManagerImpl(pollResponsesApi);
            }
            case 10: {
                SearchMireriaRepository searchMireriaRepository = ((tn.a_2<SearchMireriaRepository>) this.source).get();
                s7.b_2.f(searchMireriaRepository, "<this>");
                return searchMireriaRepository;
            }
            // Every id outside 0 to 10, including negative ones, lands here, and source must then
            // be a ServiceBundle.
            default: {
                ga.f_2 cache = ((ServiceBundle) this.source).cache;
                // A null cache throws NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
                return cache;
            }
        }
    }
}
