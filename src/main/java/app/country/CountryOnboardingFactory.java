/*
 * Picks one of two products by id: 0 gives a CountryListProvider and any other value an
 * OnboardingManager. The three untyped providers mean different things for each product and are
 * cast only inside get(). A provider of the wrong type therefore throws ClassCastException at the
 * first get(), not at construction.
 */
package app.country;

import app.base.AnalyticsBroadcaster;

import app.di.providers.TypedProvider;
import app.onboarding2.OnboardingManager;

import com.beldevel.country.FallbackCountryListProvider;
import com.beldevel.onboarding.OnboardingCompletionManager;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class CountryOnboardingFactory implements TypedProvider {

    public final Provider countryListProvider;
    public final Provider fallbackCountryProvider;
    public final Provider settingsProvider;

    public final int  id;

    public CountryOnboardingFactory(Provider instance, Provider instanceProvider, Provider providerInstance, int id) {

        this.id = id;
        this.countryListProvider = instance;
        this.fallbackCountryProvider = instanceProvider;
        this.settingsProvider = providerInstance;
    }

    @Override
    public final Object get() {


        switch( this.id){

            case 0:
                {
                    // DoubleCheck.lazy makes a holder that calls the first provider at most once,
                    // on first use, and caches the result; a new holder is made per get(), so that
                    // caching belongs to each built CountryListProvider.
                    Lazy lazyProvider = DoubleCheck.lazy(countryListProvider);
                    return new CountryListProvider(lazyProvider, (FallbackCountryListProvider) fallbackCountryProvider.get(), (CountryProvider) settingsProvider.get());
                }
            default:{
                {
                    return new OnboardingManager((AnalyticsBroadcaster) countryListProvider.get(), (OnboardingCompletionManager) fallbackCountryProvider.get(), (ICountryListProvider) settingsProvider.get());
                }
            }
        }

    }
}
