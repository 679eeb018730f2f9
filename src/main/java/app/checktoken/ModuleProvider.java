package app.checktoken;

import account.StringProvider;

import app.api.FilteredPageApi;

import app.config.ConfigHolder;

import app.content.realm.SearchRepository;

import app.content4.PerkListProcessorImpl;

import app.country.ContentSettingsStoreImpl;

import app.country.CountryValidator;

import app.data.realm.RealmConfigs;

import app.database.CustomerRealmHolderImpl;

import app.deeplink3.PerkHandler;

import app.di.providers.TypedProvider;

import app.di3.StorageComponents;

import app.partner2.PartnerInboxLocalSource;

import app.partner4.SubCategoryFeedRequestManagerImpl;

import app.storage.Storage;

import android.content.SharedPreferences;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.beldevel.account.checktoken.CompleteAuthLinkProviderImpl;

import com.beldevel.onboarding.OnboardingCompletionManager;

import futures.data.FuturesRemoteDataSource;

import io.realm.RealmConfiguration;

import java.util.Objects;

import garrivo.PartnerFollowRealmStoreImpl;

/**
 * Each id builds a different binding, and the dependency must be of the type that id's branch
 * casts it to. A mismatched pair compiles but throws ClassCastException when get() runs.
 */
public final class ModuleProvider implements TypedProvider {

    public final Object dependency;
    public final int id;

    // The id picks which binding is built from the dependency.
    @Override
    public final Object get() {
        Object obj;
        int i = id;
        Object value;
        // Ids 0 to 12 each have a case. Any other id, including a negative one, falls to the
        // default branch.
        switch (i) {
            // Each call reads the preferences again and builds a new instance, so callers never
            // share one through this provider.
            case 0: {
                tn.a_2 provider = (tn.a_2) dependency;
                value = provider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) value;

                return new CompleteAuthLinkProviderImpl(sharedPreferences);
            }
            case 1: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                StringProvider stringProvider = (StringProvider) obj;
                s7.b_2.f(stringProvider, "<this>");
                // The value from the inner provider is returned itself, not wrapped. Cases 5, 7, 8
                // and 11 do the same.
                return stringProvider;
            }
            case 2: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                StorageComponents storageComponents = (StorageComponents) obj;
                s7.b_2.f(storageComponents, "<this>");
                Storage storage = storageComponents.getStorage();
                // A null storage fails here with this message instead of reaching the code that
                // asked for it.
                Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                return storage;
            }
            case 3: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                SearchRepository searchRepository = (SearchRepository) obj;
                s7.b_2.f(searchRepository, "dataManager");
                return new PerkListProcessorImpl(searchRepository);
            }
            case 4: {
                tn.a_2 provider = (tn.a_2) dependency;
                value = provider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) value;

                return new ContentSettingsStoreImpl(sharedPreferences);
            }
            case 5: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                CountryValidator countryValidator = (CountryValidator) obj;
                s7.b_2.f(countryValidator, "<this>");
                return countryValidator;
            }
            case 6: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                RealmConfiguration realmConfiguration = (RealmConfiguration) obj;
                wn.g_2 lazy = RealmConfigs.realmConfig$delegate;

                s7.b_2.f(realmConfiguration, "dataRealmConfiguration");
                return new CustomerRealmHolderImpl(realmConfiguration);
            }
            case 7: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                PerkHandler perkHandler = (PerkHandler) obj;
                s7.b_2.f(perkHandler, "<this>");
                return perkHandler;
            }
            case 8: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                FuturesRemoteDataSource futuresRemoteDataSource = (FuturesRemoteDataSource) obj;
                s7.b_2.f(futuresRemoteDataSource, "<this>");
                return futuresRemoteDataSource;
            }
            case 9: {
                tn.a_2 provider = (tn.a_2) dependency;
                value = provider.get();
                SharedPreferences sharedPreferences = (SharedPreferences) value;

                return new OnboardingCompletionManager(sharedPreferences);
            }
            case 10: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                FilteredPageApi filteredPageApi = (FilteredPageApi) obj;
                return new SubCategoryFeedRequestManagerImpl(filteredPageApi);
            }
            case 11: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                PartnerInboxLocalSource partnerInboxLocalSource = (PartnerInboxLocalSource) obj;
                ConfigHolder config = ConfigHolder.config;
                s7.b_2.f(partnerInboxLocalSource, "<this>");
                return partnerInboxLocalSource;
            }
            case 12: {
                tn.a_2 provider = (tn.a_2) dependency;
                obj = provider.get();
                RealmConfiguration realmConfiguration = (RealmConfiguration) obj;
                return new PartnerFollowRealmStoreImpl(realmConfiguration);
            }
            default: {
                // Only the cast and null check touch the dependency. The result is always the
                // shared manager instance, whatever the dependency holds.
                Objects.requireNonNull((ra.a_2) dependency);
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
        }
    }

    /**
     * Neither argument is checked here. A wrong id or dependency shows up only on the first get().
     */
    public ModuleProvider(Object obj, int i) {
        this.id = i;
        this.dependency = obj;
    }
}
