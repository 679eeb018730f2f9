/*
 * Builds one of fourteen bindings from a single stored dependency, with id choosing the branch on
 * every get(). For ids 0 to 12 the dependency is a javax.inject.Provider whose value is fetched
 * once per call. That value is then either wrapped in a new object or passed through after a null
 * check. SharedPreferences goes into CompleteAuthLinkProviderImpl, ContentSettingsStore or
 * OnboardingCompletionManager, and a RealmConfiguration into CustomerRealmHolder or
 * PartnerFollowRealmStore. Any other id returns the RemoteConfigManager singleton; nothing is
 * cached, so constructor branches build a new object each time.
 */
package app.checktoken;

import app.api.FilteredPageApi;

import app.content.realm.SearchRepository;

import app.content4.PerkListProcessor;

import app.country.ContentSettingsStore;

import app.country.CountryValidator;

import app.data.realm.RealmConfigs;

import app.database.CustomerRealmHolder;

import app.deeplink3.PerkHandler;

import app.di.providers.TypedProvider;

import app.di3.StorageComponents;

import app.partner2.PartnerInboxLocalSource;

import app.partner4.SubCategoryFeedRequestManagerImpl;

import app.impressions.AdImpressionJobs;

import android.content.SharedPreferences;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.beldevel.account.checktoken.CompleteAuthLinkProviderImpl;

import com.beldevel.onboarding.OnboardingCompletionManager;

import futures.data.FuturesDataSource;

import io.realm.RealmConfiguration;

import java.util.Objects;

import garrivo.PartnerFollowRealmStore;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider implements TypedProvider {

    /**
     * Cast to javax.inject.Provider for ids 0 to 12; the default branch only requires it to be
     * non-null and never calls it.
     */
    public final Object dependency;
    /**
     * Values 0 to 12 have their own case, and anything else, such as 13 or -1, falls to the
     * default branch.
     */
    public final int id;

    // The id picks which binding is built from the dependency.
    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                Provider provider = (Provider) dependency;
                // Ids 0, 4, 9, 10 and 12 hand the provided value straight to a constructor with no
                // null check of their own.
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();

                return new CompleteAuthLinkProviderImpl(sharedPreferences);
            }
            case 1: {
                Provider provider = (Provider) dependency;
                Object stringProvider = provider.get();
                // Pass-through binding: the provider's value is returned unchanged once it is
                // known to be non-null, and ids 5, 7, 8 and 11 follow the same shape.
                Intrinsics.checkNotNullParameter(stringProvider, "<this>");
                return stringProvider;
            }
            case 2: {
                Provider provider = (Provider) dependency;
                StorageComponents storageComponents = (StorageComponents) provider.get();
                Intrinsics.checkNotNullParameter(storageComponents, "<this>");
                // The binding is the storage taken out of StorageComponents, not the components
                // object itself, and a null getStorage() result throws NullPointerException with
                // the @Provides message.
                AdImpressionJobs storage = storageComponents.getStorage();
                Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                return storage;
            }
            case 3: {
                Provider provider = (Provider) dependency;
                SearchRepository searchRepository = (SearchRepository) provider.get();
                // A null value is reported under the parameter name dataManager rather than
                // <this>.
                Intrinsics.checkNotNullParameter(searchRepository, "dataManager");
                return new PerkListProcessor(searchRepository);
            }
            case 4: {
                Provider provider = (Provider) dependency;
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();

                return new ContentSettingsStore(sharedPreferences);
            }
            case 5: {
                Provider provider = (Provider) dependency;
                CountryValidator countryValidator = (CountryValidator) provider.get();
                Intrinsics.checkNotNullParameter(countryValidator, "<this>");
                return countryValidator;
            }
            case 6: {
                Provider provider = (Provider) dependency;
                RealmConfiguration realmConfiguration = (RealmConfiguration) provider.get();
                Lazy lazy = RealmConfigs.realmConfig;

                // The configuration is null-checked before CustomerRealmHolder gets it, whereas id
                // 12 passes the same kind of value to PartnerFollowRealmStore unchecked.
                Intrinsics.checkNotNullParameter(realmConfiguration, "dataRealmConfiguration");
                return new CustomerRealmHolder(realmConfiguration);
            }
            case 7: {
                Provider provider = (Provider) dependency;
                PerkHandler perkHandler = (PerkHandler) provider.get();
                Intrinsics.checkNotNullParameter(perkHandler, "<this>");
                return perkHandler;
            }
            case 8: {
                Provider provider = (Provider) dependency;
                FuturesDataSource futuresRemoteDataSource = (FuturesDataSource) provider.get();
                Intrinsics.checkNotNullParameter(futuresRemoteDataSource, "<this>");
                return futuresRemoteDataSource;
            }
            case 9: {
                Provider provider = (Provider) dependency;
                SharedPreferences sharedPreferences = (SharedPreferences) provider.get();

                return new OnboardingCompletionManager(sharedPreferences);
            }
            case 10: {
                Provider provider = (Provider) dependency;
                FilteredPageApi filteredPageApi = (FilteredPageApi) provider.get();
                return new SubCategoryFeedRequestManagerImpl(filteredPageApi);
            }
            case 11: {
                Provider provider = (Provider) dependency;
                PartnerInboxLocalSource partnerInboxLocalSource = (PartnerInboxLocalSource) provider.get();
                Intrinsics.checkNotNullParameter(partnerInboxLocalSource, "<this>");
                return partnerInboxLocalSource;
            }
            case 12: {
                Provider provider = (Provider) dependency;
                RealmConfiguration realmConfiguration = (RealmConfiguration) provider.get();
                return new PartnerFollowRealmStore(realmConfiguration);
            }
            default: {
                Objects.requireNonNull(dependency);
                // A null singleton throws NullPointerException with the @Provides message instead
                // of being returned.
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
        }
    }

    /**
     * Stores both arguments without validating id, so a dependency of the wrong type only fails
     * with ClassCastException when get() runs.
     */
    public ModuleProvider(Object dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }
}
