/*
 * Serves four unrelated products from one class, picked by id: 0 a GeolocatedCountryProvider, 1 a
 * PackageHandler, 2 a SoPostHandler, and any other value a FuturesUseCaseImpl. What the two
 * providers must yield depends on id, and the casts happen only in get().
 */
package app.country;

import account.AccountAuthManager;
import account.AccountInfo;

import android.content.pm.PackageManager;

import app.analytics.AnalyticsTracker;
import app.deeplink2.PackageHandler;
import app.deeplink2.SoPostHandler;
import app.deeplink3.DeepLinkParser;
import dagger.internal.DoubleCheck;
import app.di.providers.TypedProvider;
import app.factories.FuturesRepository;
import app.factories.FuturesUseCaseImpl;

import javax.inject.Provider;

public final class PackageServiceFactory implements TypedProvider {

    public final Provider primaryProvider;
    public final Provider packageManagerProvider;

    public final int  id;

    public PackageServiceFactory(Provider instanceProvider, Provider instance2, int id) {
        this.id = id;
        this.primaryProvider = instanceProvider;
        this.packageManagerProvider = instance2;
    }

    @Override
    public final Object get(){

        switch(this.id){
            case 0:
                // Both providers are wrapped in Dagger Lazy holders instead of being called, so
                // nothing is resolved here; each holder calls its provider on first use and caches
                // the result for that built object.
                return new GeolocatedCountryProvider(
                            DoubleCheck.lazy(this.primaryProvider),
                            DoubleCheck.lazy(this.packageManagerProvider) );
            case 1: {
                return new PackageHandler(
                        (DeepLinkParser) this.primaryProvider.get(),
                        (PackageManager) this.packageManagerProvider.get());
            }
            case 2:
            {
                return new SoPostHandler(
                        (AccountAuthManager) this.primaryProvider.get(),
                        (AccountInfo) this.packageManagerProvider.get());
            }
            // Reached for 3 and for every id outside 0 to 2, including negatives.
            default:{
                return new FuturesUseCaseImpl(
                        (FuturesRepository) this.primaryProvider.get(),
                        (AnalyticsTracker) this.packageManagerProvider.get()
                );
            }

        }

    }
}
