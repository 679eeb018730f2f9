/*
 * Builds one of four objects from two raw suppliers, with index choosing the branch. Index 0
 * extends an OkHttpClient with a set of interceptors, and indexes 1 and 2 pass both values to a
 * constructor. Any other index makes a search suggestions service through the static helper. Each
 * get call reads both suppliers and builds a new object.
 */
package app.di5;

import ads.PlacementHydrator;
import ads.PlacementServer;

import app.api.PlacementsApi;

import app.content.realm.SearchRepository;

import app.lifecycle.RestAdapterFactory;

import app.partner2.PartnerInboxLocalSource;

import com.beldevel.search.networking.models.SearchSuggestionsAPIService;

import okhttp3.OkHttpClient;

import java.util.Set;

import dagger.internal.Factory;

import network.api.SearchSuggestionApi;

import garrivo.RealmPartnerDetailsStore;
import garrivo.PartnerFollowRealmStore;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class SearchProvider implements Factory {
    // Selects which of the merged bindings this factory provides.
    public final int index;
    public final Provider firstSupplier;
    public final Provider secondSupplier;

    /**
     * Public and static, so it can be called without a factory instance. Both arguments are
     * checked for null before restAdapterFactory.create is called.
     */
    public static SearchSuggestionsAPIService provideSearchSuggestionsService(final SearchRepository dataManager, final RestAdapterFactory restAdapterFactory) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
        return new SearchSuggestionsAPIService(dataManager, restAdapterFactory.create(SearchSuggestionApi.class));
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                final OkHttpClient okHttpClient = (OkHttpClient) firstSupplier.get();
                final Set interceptorSet = (Set) secondSupplier.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(interceptorSet, "interceptorSet");
                // newBuilder starts from a copy of the supplied client's settings, so the base
                // client is not changed. addAll then appends the set's interceptors after any
                // application interceptors the client already had, in the set's iteration order.
                // An empty set yields a client configured like the original.
                final OkHttpClient.Builder builder = okHttpClient.newBuilder();
                builder.interceptors().addAll(interceptorSet);
                return builder.build();
            case 1:
                final PlacementHydrator placementHydrator = (PlacementHydrator) firstSupplier.get();
                final PlacementsApi placementsApi = (PlacementsApi) secondSupplier.get();
                return new PlacementServer(placementHydrator, placementsApi);
            case 2:
                final PartnerFollowRealmStore partnerFollowRealmStore = (PartnerFollowRealmStore) firstSupplier.get();
                final RealmPartnerDetailsStore partnerDetailsStore2 = (RealmPartnerDetailsStore) secondSupplier.get();
                return new PartnerInboxLocalSource(partnerFollowRealmStore, partnerDetailsStore2);
        }
        // Reached for index 3 and for any other value outside 0 to 2.
        final SearchRepository realmSearchRepository = (SearchRepository) firstSupplier.get();
        final RestAdapterFactory restAdapterFactory = (RestAdapterFactory) secondSupplier.get();
        return provideSearchSuggestionsService(realmSearchRepository, restAdapterFactory);
    }

    public SearchProvider(final Provider firstSupplier, final Provider secondSupplier, final int index) {
        this.index = index;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }
}
