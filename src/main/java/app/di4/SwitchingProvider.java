/*
 * Serves objects from a single get(), choosing one of twelve branches by the integer id fixed at
 * construction. The source field is untyped. For ids 0 to 10 it must be a javax.inject.Provider of
 * the type that case expects, and for any other id a ServiceBundle; otherwise the cast in get()
 * throws ClassCastException. Seven cases pass the provider's value straight through after a null
 * check, while ids 2, 5, 8 and 9 derive another object from it.
 */
package app.di4;

import account.AccountManagerNameProvider;

import android.content.Context;

import app.api.PollResponsesApi;
import app.network.CacheDirMap;
import app.database.CategoryRepository;
import com.beldevel.country.models.IGeolocatedCountryStore;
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
 * Nothing is cached: each get() reruns the selected branch, so the cases that construct objects
 * return a new one every time.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
    public SwitchingProvider(Object source, int id) {
        this.providerId = id;
        this.source = source;
    }

    /**
     * Either a Provider or a ServiceBundle depending on providerId; get() casts it without
     * checking.
     */
    public final Object source;
    /**
     * Any value outside 0 to 10, including negative ids, falls to the default branch.
     */
    public final int providerId;

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                TooltipRepositoryImpl tooltipRepository = ((javax.inject.Provider<TooltipRepositoryImpl>) this.source).get();
                // checkNotNullParameter fails if the provider returned null; "<this>" only labels
                // the error.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tooltipRepository, "<this>");
                return tooltipRepository;
            }
            case 1: {
                AccountManagerNameProvider androidAccountManagerNameProvider = ((javax.inject.Provider<AccountManagerNameProvider>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidAccountManagerNameProvider, "<this>");
                return androidAccountManagerNameProvider;
            }
            case 2: {
                // A fresh receiver on each call, with its workManager field filled from the
                // provider and not null-checked.
                PhotoUploadReceiver photoUploadReceiver = new PhotoUploadReceiver();
                photoUploadReceiver.workManager = ((javax.inject.Provider<androidx.work.WorkManager>) this.source).get();
                return photoUploadReceiver;
            }
            case 3: {
                IGeolocatedCountryStore geolocatedCountryStore = ((javax.inject.Provider<IGeolocatedCountryStore>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geolocatedCountryStore, "<this>");
                return geolocatedCountryStore;
            }
            case 4: {
                CountryManager countryPreferences = ((javax.inject.Provider<CountryManager>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryPreferences, "<this>");
                return countryPreferences;
            }
            case 5: {
                RealmConfiguration dataRealmConfiguration = ((javax.inject.Provider<RealmConfiguration>) this.source).get();
                // Here the check reports the name dataRealmConfiguration, and the configuration is
                // then handed to a new CategoryRepository.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRealmConfiguration, "dataRealmConfiguration");
                return new CategoryRepository(dataRealmConfiguration);
            }
            case 6: {
                ValidLinkHandler validLinkHandler = ((javax.inject.Provider<ValidLinkHandler>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validLinkHandler, "<this>");
                return validLinkHandler;
            }
            case 7: {
                FuturesServiceImpl futuresService = ((javax.inject.Provider<FuturesServiceImpl>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(futuresService, "<this>");
                return futuresService;
            }
            case 8: {
                Context context = ((javax.inject.Provider<Context>) this.source).get();
                // Delegates to the CacheDirMap singleton to map the context to a cache directory,
                // returning the result without a check.
                return CacheDirMap.INSTANCE.cacheDirFor(context);
            }
            case 9: {
                PollResponsesApi pollResponsesApi = ((javax.inject.Provider<PollResponsesApi>) this.source).get();
                // Wraps the API in a new PollRequestManagerImpl on each call.
                return new PollRequestManagerImpl(pollResponsesApi);
            }
            case 10: {
                SearchMireriaRepository searchMireriaRepository = ((javax.inject.Provider<SearchMireriaRepository>) this.source).get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchMireriaRepository, "<this>");
                return searchMireriaRepository;
            }
            default: {
                // Reads the cache field of a ServiceBundle directly; for example, providerId 11 or
                // -1 both land here. A null cache throws NullPointerException with the message
                // below instead of being returned.
                okhttp3.Cache cache = ((ServiceBundle) this.source).cache;
                Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
                return cache;
            }
        }
    }
}
