/*
 * Chooses what get() returns by id, always from the single stored provider: 0 wraps a TokenStorage
 * in a PersonalisedQueryInterceptor, 1 creates the PlaceholderApi from Retrofit, 3 wraps a
 * RealmConfiguration, and 6 wraps a CompetitionEntriesRetrofitApi in an EntriesService. Any id
 * outside 0 to 7 builds a PartnerInboxRepositoryImpl. Ids 2, 4, 5 and 7 return the provider's own
 * object after a null check.
 */
package app.di.factories;

import app.api.CompetitionEntriesRetrofitApi;
import app.api.EntriesService;
import app.api.PlaceholderApi;
import app.database.RealmConfigHolder;
import app.di.providers.TypedProvider;
import app.lifecycle.RestAdapterFactory;
import app.partner2.PartnerInboxDataManager;
import app.partner2.PartnerInboxRepositoryImpl;

import com.beldevel.content.ContentSyncManager;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.checktoken.TokenStorage;

public final class MultiTypeProviderFactory implements TypedProvider {

    public final Provider provider;

    public final int id;

    public MultiTypeProviderFactory(Provider instanceProvider, int id) {

        this.id = id;
        this.provider  = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                return new PersonalisedQueryInterceptor((TokenStorage) provider.get());

            }
            case 1: {
                RestAdapterFactory restAdapterFactory = (RestAdapterFactory) provider.get();
                // Kotlin's Intrinsics checks throw when the value is null, so a missing dependency
                // fails here with the given name in the message rather than later.
                Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // Retrofit builds an implementation of the PlaceholderApi interface;
                // requireNonNull throws NullPointerException with this message on a null result.
                PlaceholderApi api = restAdapterFactory.getRetrofit().create(PlaceholderApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return api;
            }
            case 2: {
                // Pass-through: the very object the provider gave is returned, with only the null
                // check added; cases 4, 5 and 7 do the same for untyped values.
                ContentSyncManager dep = (ContentSyncManager) provider.get();
                Intrinsics.checkNotNullParameter(dep, "<this>");
                return dep;
            }
            case 3: {
                RealmConfiguration configuration = (RealmConfiguration) provider.get();
                Intrinsics.checkNotNullParameter(configuration, "searchRealmConfiguration");
                return new RealmConfigHolder(configuration);

            }
            case 4: {
                Object dep2 = provider.get();
                Intrinsics.checkNotNullParameter(dep2, "<this>");
                return dep2;
            }
            case 5: {
                Object dep3 = provider.get();
                Intrinsics.checkNotNullParameter(dep3, "<this>");
                return dep3;
            }
            case 6: {
                return new EntriesService((CompetitionEntriesRetrofitApi) provider.get());
            }
            case 7: {
                Object dep4 = provider.get();
                Intrinsics.checkNotNullParameter(dep4, "<this>");
                return dep4;
            }
            default: {
                return new PartnerInboxRepositoryImpl((PartnerInboxDataManager)provider.get());
            }
        }
    }
}
