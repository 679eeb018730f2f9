/*
 * Each get builds a new SearchMireriaRepository from the values the two held providers return at
 * that moment. Nothing is cached here, so every call yields a separate repository.
 */
package app.search3;

import app.features.FeatureManager;

import com.google.gson.Gson;

public final class SearchCacheFactory implements ln.d_2 {
    public final tn.a_2<FeatureManager> mapperProvider;
    public final tn.a_2<Gson> gsonProvider;

    public SearchCacheFactory(tn.a_2<FeatureManager> mapperProvider, tn.a_2<Gson> gsonProvider) {
        this.mapperProvider = mapperProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        return new SearchMireriaRepository(mapperProvider.get(), gsonProvider.get());
    }
}
