package app.di7;

import android.content.Context;

import access.ui.AccessManager;

import app.account.DefaultAccountTypeProvider;

import app.api.PostApi;

import cache.CacheConfig;
import cache.Content;

import com.beldevel.analytics.TraitsStore;

import app.country.CountryManager;

import app.data.realm.RealmConfigs;

import app.database.CountryRepository;

import deeplinking.AppsFlyerUidProvider;

import futures.data.FuturesLocalDataSource;

import holders.Holder;

import app.partner2.PartnerInboxRepositoryImpl;

import io.realm.RealmConfiguration;

import java.util.Objects;

import app.di.providers.d_2;

import app.partner4.PostRequestManagerImpl;

import app.di3.RealmHolder;

import s7.b_2;

import app.search.SearchRequestManager;

import app.services.ServiceBundle;

import settings2.AppSettings;

import javax.inject.Provider;

import values.ValueSource;

import wn.g_2;

/**
 * One class serves several bindings. classId picks the branch in get(), and provider must be the
 * type that branch casts to, or get() throws ClassCastException.
 */
public final class ServiceFactory implements d_2 {
    // Selects which binding this provider supplies.
    public final int classId;
    public final Object provider;

    @Override
    public final Object get() {
        switch (classId) {
            case 0:
                // Cases 0, 1, 3, 5, 7, 9 and 10 return the object from the wrapped provider
                // unchanged, only typed for their binding.
                AccessManager instance = (AccessManager) ((a_2) this.provider).get();
                b_2.f(instance, "<this>");
                return instance;
            case 1:
                TraitsStore instance2 = (TraitsStore) ((a_2) this.provider).get();
                RealmHolder realmHolder = RealmHolder.INSTANCE;
                b_2.f(instance2, "<this>");
                return instance2;
            case 2:
                Context context = (Context) ((a_2) this.provider).get();
                return new DefaultAccountTypeProvider(context);
            case 3:
                CountryManager instance3 = (CountryManager) ((a_2) this.provider).get();
                b_2.f(instance3, "<this>");
                return instance3;
            case 4:
                RealmConfiguration dataRealmConfiguration = (RealmConfiguration) ((a_2) this.provider).get();
                g_2 lazy = RealmConfigs.realmConfig$delegate;
                b_2.f(dataRealmConfiguration, "dataRealmConfiguration");
                return new CountryRepository(dataRealmConfiguration);
            case 5:
                AppsFlyerUidProvider instance4 = (AppsFlyerUidProvider) ((a_2) this.provider).get();
                b_2.f(instance4, "<this>");
                return instance4;
            case 6:
                AppSettings userPreferences = (AppSettings) ((a_2) this.provider).get();
                b_2.f(userPreferences, "userPreferences");
                // The cache configuration is built fresh on each get(), so a change to the
                // onboarding flag takes effect on the next lookup.
                CacheConfig.Builder builder = new CacheConfig.Builder();
                // A time to live of 60 applies once onboarding is complete and 600 before it. The
                // maximum size is 20 either way.
                if (userPreferences.isOnboardingComplete()) {
                    builder.setTimeToLive(60L);
                } else {
                    builder.setTimeToLive(600L);
                }
                builder.setMaxSize(20L);
                return new CacheConfig(builder);
            case 7:
                FuturesLocalDataSource instance5 = (FuturesLocalDataSource) ((a_2) this.provider).get();
                b_2.f(instance5, "<this>");
                return instance5;
            case 8:
                PostApi api = (PostApi) ((a_2) this.provider).get();
                return new PostRequestManagerImpl(api);
            case 9:
                PartnerInboxRepositoryImpl instance6 = (PartnerInboxRepositoryImpl) ((a_2) this.provider).get();
                Holder holder = Holder.INSTANCE;
                b_2.f(instance6, "<this>");
                return instance6;
            case 10:
                SearchRequestManager instance7 = (SearchRequestManager) ((a_2) this.provider).get();
                b_2.f(instance7, "<this>");
                return instance7;
            // Every classId outside 0 to 10 lands here, and provider must then be a ServiceBundle.
            default:
                ValueSource<Content> contentSource = ((ServiceBundle) this.provider).contentSource;
                // A null contentSource throws NullPointerException with this message instead of
                // being returned.
                Objects.requireNonNull(contentSource, "Cannot return null from a non-@Nullable @Provides method");
                return contentSource;
        }
    }

    public ServiceFactory(Object obj, int i) {
        this.classId = i;
        this.provider = obj;
    }
}
