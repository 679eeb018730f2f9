/*
 * Maps an integer id to one binding. get pulls a single value from the wrapped provider and,
 * depending on the id, returns it cast unchanged, builds a Realm-backed store or repository from a
 * RealmConfiguration, builds a cache from a File, or creates a Retrofit API and wraps it in a
 * repository. Ids 0 to 12 have explicit cases. The static create helpers fix the id to 3, 9 or 12;
 * callers that need any other binding pass the id to the constructor directly.
 */
package app.di4;

import android.content.SharedPreferences;

import io.realm.RealmConfiguration;

import java.io.File;

import account.AccountInfo;
import account.AccountManagerUserStore;
import app.base.AnalyticsBroadcaster;
import cache.ResponseCache;
import competition2.RealmCompetitionRepository;
import app.content2.ContentRepository;
import app.homepage.highlights.DiscoverySubscriptionRepository;
import app.peltetro.SharedPrefsGraduateStatusStore;
import app.impressions.AdImpressionRepositoryImpl;
import app.partner4.PartnerCategoriesRequestManagerImpl;
import app.partner4.PartnerOfferManagerImpl;
import app.partner4.PartnerRequestManager;
import garrivo.RealmPartnerDetailsStore;
import referrer.GooglePlayReferrer;
import app.lifecycle.RestAdapterFactory;
import network.api.PersonalisedContentApi;
import searchstore.RealmSearchRepository;

public final class RealmProviderFactory implements dagger.internal.Factory {
    
    public final javax.inject.Provider provider;
    public final int id;

    public RealmProviderFactory(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * Id 9 yields the provider's DiscoverySubscriptionRepository as is.
     */
    public static RealmProviderFactory create9(javax.inject.Provider provider) {
        return new RealmProviderFactory(provider, 9);
    }

    /**
     * Id 3 builds a RealmCompetitionRepository, so the provider must supply a RealmConfiguration.
     */
    public static RealmProviderFactory create3(javax.inject.Provider provider) {
        return new RealmProviderFactory(provider, 3);
    }

    /**
     * Id 12 returns the provider's PartnerCategoriesRequestManagerImpl unchanged.
     */
    public static RealmProviderFactory create12(javax.inject.Provider provider) {
        return new RealmProviderFactory(provider, 12);
    }

    @Override
    public final Object get() {
        // Nothing is cached: ids 3, 4, 5, 7, 8, 11 and the default build a new object on every
        // call.
        switch (this.id) {
            case 0:
                AnalyticsBroadcaster broadcaster = (AnalyticsBroadcaster) this.provider.get();
                return broadcaster;
            case 1:
                AccountManagerUserStore userStore = (AccountManagerUserStore) this.provider.get();
                return userStore;
            case 2:
                AdImpressionRepositoryImpl impressionRepository = (AdImpressionRepositoryImpl) this.provider.get();
                return impressionRepository;
            case 3:
                return new RealmCompetitionRepository((RealmConfiguration) this.provider.get());
            case 4:
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.provider.get();
                // Instead of using the provider's value directly, this case creates
                // PersonalisedContentApi from the factory's Retrofit and hands that API to the
                // repository.
                return new ContentRepository(restAdapterFactory.getRetrofit().create(PersonalisedContentApi.class));
            case 5:
                return new RealmSearchRepository((RealmConfiguration) this.provider.get());
            case 6:
                AccountInfo accountInfo = (AccountInfo) this.provider.get();
                return tr.g_2.w(new o9.i_2(accountInfo, 2));
            case 7:
                return new SharedPrefsGraduateStatusStore((SharedPreferences) this.provider.get());
            case 8:
                // The provider must supply a File here, and it is passed straight into
                // ResponseCache.
                return new ResponseCache((File) this.provider.get());
            case 9:
                return (DiscoverySubscriptionRepository) this.provider.get();
            case 10:
                GooglePlayReferrer referrer = (GooglePlayReferrer) this.provider.get();
                return referrer;
            case 11:
                return new PartnerOfferManagerImpl((PartnerRequestManager) this.provider.get());
            case 12:
                PartnerCategoriesRequestManagerImpl categoriesRequestManager = (PartnerCategoriesRequestManagerImpl) this.provider.get();
                return categoriesRequestManager;
            // Any id outside 0 to 12 falls through to here and yields a RealmPartnerDetailsStore
            // instead of failing.
            default: {
                return new RealmPartnerDetailsStore((RealmConfiguration) this.provider.get());
            }
        }
    }
}
