/*
 * Builds one of two objects from two raw suppliers. Index 0 rebuilds a RestAdapterFactory's
 * Retrofit on a given OkHttpClient, and any other index builds a PlacementHydratorImpl. Each get
 * call reads both suppliers and returns a new object.
 */
package app.di5;

import ads.PlacementHydratorImpl;

import app.api.PartnerApi;
import app.api.PostApi;

import app.lifecycle.RestAdapterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class RetrofitServiceProvider implements Factory {
    // Selects which of the merged bindings this factory provides.
    public final int index;
    public final Provider okHttpClientSupplier;
    public final Provider restAdapterFactorySupplier;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                final OkHttpClient okHttpClient = (OkHttpClient) okHttpClientSupplier.get();
                final RestAdapterFactory restAdapterFactory = (RestAdapterFactory) restAdapterFactorySupplier.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // The copy keeps every Retrofit setting except the client. The new factory
                // therefore uses okHttpClient, while the supplied factory still holds its old
                // Retrofit.
                final Retrofit build = restAdapterFactory.getRetrofit().newBuilder().client(okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(build, "restAdapterFactory.retro\u2026                 .build()");
                return new RestAdapterFactory(build);
        }
        // For any index but 0, okHttpClientSupplier must yield a PartnerApi and
        // restAdapterFactorySupplier must yield a PostApi, or the casts throw ClassCastException.
        final PartnerApi partnerApi = (PartnerApi) okHttpClientSupplier.get();
        final PostApi postApi = (PostApi) restAdapterFactorySupplier.get();
        return new PlacementHydratorImpl(partnerApi, postApi);
    }

    public RetrofitServiceProvider(final Provider okHttpClientSupplier, final Provider restAdapterFactorySupplier, final int index) {
        this.index = index;
        this.okHttpClientSupplier = okHttpClientSupplier;
        this.restAdapterFactorySupplier = restAdapterFactorySupplier;
    }
}
