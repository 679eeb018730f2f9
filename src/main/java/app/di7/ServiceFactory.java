/*
 * Serves as a single Dagger factory for twelve unrelated bindings, chosen by classId on every
 * get(). Selectors 0 to 10 treat the wrapped object as a Provider and fetch its value. They then
 * either return that value after a Kotlin non-null check or build a new object around it. Any
 * other selector treats the wrapped object as a ServiceBundle and returns its lazy content source.
 * Nothing is cached, so each get() repeats the upstream lookup and any construction.
 */
package app.di7;

import android.content.Context;

import access.ui.AccessManager;

import app.account.DefaultAccountTypeProvider;

import app.api.PostApi;

import cache.CacheConfig;
import app.model.ContentModel;

import com.beldevel.analytics.TraitsStore;

import app.country.CountryManager;

import app.data.realm.RealmConfigs;

import app.database.CountryRepository;

import deeplinking.AppsFlyerUidProvider;

import futures.data.FuturesLocalDataSource;


import app.partner2.PartnerInboxRepositoryImpl;

import io.realm.RealmConfiguration;

import java.util.Objects;

import dagger.internal.Factory;

import app.partner4.PostRequestManagerImpl;

import app.di3.RealmHolder;

import kotlin.jvm.internal.Intrinsics;

import app.search.SearchRequestManager;

import app.services.ServiceBundle;

import settings2.AppSettings;

import javax.inject.Provider;

import dagger.Lazy;


public final class ServiceFactory implements Factory {
    // Selects which binding this provider supplies.
    public final int classId;
    /**
     * A Provider for selectors 0 to 10 and a ServiceBundle otherwise; pairing it with the wrong
     * selector fails with ClassCastException inside get().
     */
    public final Object provider;

    @Override
    public final Object get() {
        switch (classId) {
            case 0:
                AccessManager accessManager = (AccessManager) ((Provider) this.provider).get();
                // checkNotNullParameter throws when the upstream value is null, so the
                // pass-through cases never return null.
                Intrinsics.checkNotNullParameter(accessManager, "<this>");
                return accessManager;
            case 1:
                TraitsStore traitsStore = (TraitsStore) ((Provider) this.provider).get();
                RealmHolder realmHolder = RealmHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(traitsStore, "<this>");
                return traitsStore;
            case 2:
                Context context = (Context) ((Provider) this.provider).get();
                // Cases 2, 4 and 8 create a new object on each call, so callers get distinct
                // instances unless a DoubleCheck wraps this factory.
                return new DefaultAccountTypeProvider(context);
            case 3:
                CountryManager countryManager = (CountryManager) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(countryManager, "<this>");
                // AccountComponent uses this selector to expose its memoized CountryManager as the
                // geolocation remote.
                return countryManager;
            case 4:
                RealmConfiguration dataRealmConfiguration = (RealmConfiguration) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(dataRealmConfiguration, "dataRealmConfiguration");
                return new CountryRepository(dataRealmConfiguration);
            case 5:
                AppsFlyerUidProvider uidProvider = (AppsFlyerUidProvider) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(uidProvider, "<this>");
                return uidProvider;
            case 6:
                AppSettings userPreferences = (AppSettings) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
                CacheConfig.Builder builder = new CacheConfig.Builder();
                // Cache lifetime depends on onboarding: completed gives a time-to-live of 60,
                // otherwise 600, read fresh from AppSettings at each get(); the maximum size is 20
                // in both cases.
                if (userPreferences.isOnboardingComplete()) {
                    builder.setTimeToLive(60L);
                } else {
                    builder.setTimeToLive(600L);
                }
                builder.setMaxSize(20L);
                return new CacheConfig(builder);
            case 7:
                FuturesLocalDataSource futuresLocalDataSource = (FuturesLocalDataSource) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(futuresLocalDataSource, "<this>");
                return futuresLocalDataSource;
            case 8:
                PostApi api = (PostApi) ((Provider) this.provider).get();
                return new PostRequestManagerImpl(api);
            case 9:
                PartnerInboxRepositoryImpl partnerInboxRepository = (PartnerInboxRepositoryImpl) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(partnerInboxRepository, "<this>");
                return partnerInboxRepository;
            case 10:
                SearchRequestManager searchRequestManager = (SearchRequestManager) ((Provider) this.provider).get();
                Intrinsics.checkNotNullParameter(searchRequestManager, "<this>");
                return searchRequestManager;
            // Every classId outside 0 to 10, including negative ones, lands here; a null
            // contentSource raises NullPointerException rather than being returned.
            default:
                Lazy<ContentModel> contentSource = ((ServiceBundle) this.provider).contentSource;
                Objects.requireNonNull(contentSource, "Cannot return null from a non-@Nullable @Provides method");
                return contentSource;
        }
    }

    /**
     * Argument order is provider then selector; the instance is immutable after construction.
     */
    public ServiceFactory(Object provider, int classId) {
        this.classId = classId;
        this.provider = provider;
    }
}
