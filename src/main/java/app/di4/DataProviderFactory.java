/*
 * Acts as one Dagger provider whose output is fixed by the id given at construction: get switches
 * on that id, reads one value from the wrapped provider, and then returns it cast to the expected
 * type, wraps it in a new object, or uses its Retrofit instance to create an API interface. The
 * same class therefore stands in for ten different bindings, and the id decides which one. Ids 0
 * to 8 have their own cases and every other id reaches the default. The wrapped provider must
 * yield the type that the id's case casts to, or get throws ClassCastException.
 */
package app.di4;

import com.beldevel.data.PrivateSharedPreferencesManager;

import io.realm.RealmConfiguration;

import java.util.Objects;

import account.GraduateEligibilityChecker;
import app.analytics.CrashlyticsErrorReporter;
import app.api.CompetitionEntryApi;
import app.api.PageApi;
import data.RealmConfigHolder;
import app.deeplink3.PerkIdFetcher;
import network.ApiService;
import app.partner4.PartnerPageRequestManagerImpl;
import app.partner4.PollResponseRequestManager;
import app.lifecycle.RestAdapterFactory;
import network.api.ResourceDownloadApi;
import app.content.realm.SearchRepository;

public final class DataProviderFactory implements dagger.internal.Factory {

    /**
     * Upstream source, and the type it must yield depends on id; for example, ids 2, 3 and 6 need
     * a RestAdapterFactory.
     */
    public final javax.inject.Provider provider;
    public final int id;

    public DataProviderFactory(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call asks the provider again, so cases 4, 5 and 8 build a new
        // wrapper every time.
        switch (this.id) {
            case 0:
                CrashlyticsErrorReporter errorReporter = (CrashlyticsErrorReporter) this.provider.get();
                return errorReporter;
            case 1:
                GraduateEligibilityChecker eligibilityChecker = (GraduateEligibilityChecker) this.provider.get();
                return eligibilityChecker;
            case 2: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.provider.get();
                ResourceDownloadApi resourceDownloadApi = restAdapterFactory.retrofit.create(ResourceDownloadApi.class);
                Objects.requireNonNull(resourceDownloadApi, "Cannot return null from a non-@Nullable @Provides method");
                return resourceDownloadApi;
            }
            case 3: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.provider.get();
                CompetitionEntryApi competitionEntryApi = restAdapterFactory.retrofit.create(CompetitionEntryApi.class);
                Objects.requireNonNull(competitionEntryApi, "Cannot return null from a non-@Nullable @Provides method");
                return competitionEntryApi;
            }
            case 4:
                return new RealmConfigHolder((RealmConfiguration) this.provider.get());
            case 5:
                return new PerkIdFetcher((SearchRepository) this.provider.get());
            case 6: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.provider.get();
                ApiService apiService = restAdapterFactory.retrofit.create(ApiService.class);
                Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
                return apiService;
            }
            case 7:
                PrivateSharedPreferencesManager preferencesManager = (PrivateSharedPreferencesManager) this.provider.get();
                return preferencesManager;
            case 8: {
                return new PartnerPageRequestManagerImpl((PageApi) this.provider.get());
            }
            default: {
                PollResponseRequestManager pollResponseRequestManager = (PollResponseRequestManager) this.provider.get();
                return pollResponseRequestManager;
            }
        }
    }
}
