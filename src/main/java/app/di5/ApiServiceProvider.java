/*
 * Builds one of six unrelated objects from two raw suppliers, and the index field chooses which
 * constructor runs on each get call. Index 0 copies a RestAdapterFactory's Retrofit onto a given
 * OkHttpClient. Indexes 1 to 4 pass both supplied values straight to a constructor. Any other
 * value, negative ones included, falls through to the BenefitCellProcessor branch. Each get call
 * reads both suppliers and builds a new object, so sharing one instance is left to whatever wraps
 * this factory.
 */
package app.di5;

import account.AccountAuthManager;
import account.UserIdProvider;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.TokenValidationDependencies;

import app.database.StringResourceProvider;

import app.deeplink2.InAppMessageRepositoryImpl;
import app.deeplink2.IterableLinkBehaviourHandler;

import app.feed.cells.BenefitCellProcessor;
import app.feed.cells.CellProcessor;

import app.features.CompositeFeaturesProvider;

import app.lifecycle.RestAdapterFactory;

import com.beldevel.analytics.TraitsStore;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import network.api.TokenValidationApi;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ApiServiceProvider implements Factory {
    // Selects which of the merged bindings this factory provides.
    public final int index;
    /**
     * Both suppliers are untyped, so each branch casts their values. A supplier that yields the
     * wrong type for the chosen index fails with ClassCastException inside get.
     */
    public final Provider firstSupplier;
    public final Provider secondSupplier;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                final OkHttpClient okHttpClient = (OkHttpClient) firstSupplier.get();
                final RestAdapterFactory restAdapterFactory = (RestAdapterFactory) secondSupplier.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
                // newBuilder keeps every setting of the supplied Retrofit and swaps only its HTTP
                // client. The returned RestAdapterFactory therefore wraps a new Retrofit, and the
                // supplied factory keeps its old one.
                final Retrofit build = restAdapterFactory.getRetrofit().newBuilder().client(okHttpClient).build();
                Intrinsics.checkNotNullExpressionValue(build, "restAdapterFactory.retro\u2026                 .build()");
                return new RestAdapterFactory(build);
            case 1:
                final AccountAuthManager accountAuthManager = (AccountAuthManager) firstSupplier.get();
                final TokenValidationApi tokenValidationApi = (TokenValidationApi) secondSupplier.get();
                return new TokenValidationDependencies(accountAuthManager, tokenValidationApi);
            case 2:
                final SharedPreferences sharedPreferences2 = (SharedPreferences) firstSupplier.get();
                final UserIdProvider userIdProvider = (UserIdProvider) secondSupplier.get();
                return new TraitsStore(sharedPreferences2, userIdProvider);
            case 3:
                final Context context = (Context) firstSupplier.get();
                final CompositeFeaturesProvider compositeFeaturesProvider = (CompositeFeaturesProvider) secondSupplier.get();
                return new StringResourceProvider(context, compositeFeaturesProvider);
            case 4:
                final Context context2 = (Context) firstSupplier.get();
                final InAppMessageRepositoryImpl inAppMessageRepository = (InAppMessageRepositoryImpl) secondSupplier.get();
                return new IterableLinkBehaviourHandler(context2, inAppMessageRepository);
        }
        // Reached for index 5 and for every index outside 0 to 4. A mistyped index therefore tries
        // to build a BenefitCellProcessor, and it fails on the casts if the suppliers hold other
        // types.
        final CellProcessor imageProcessor = (CellProcessor) firstSupplier.get();
        final CellProcessor competitionProcessor = (CellProcessor) secondSupplier.get();
        return new BenefitCellProcessor(imageProcessor, competitionProcessor);
    }

    public ApiServiceProvider(final Provider firstSupplier, final Provider secondSupplier, final int index) {
        this.index = index;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }
}
