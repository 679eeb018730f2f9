/*
 * Builds a GeolocationApiService when id is 0 and a UriDeepLinkHandler for any other id, each from
 * the same two providers, which are resolved and cast inside get().
 */
package app.country;

import account.AccountInfo;
import account.UserAccountStore;

import app.auth2.Predicate;
import app.deeplink2.UriDeepLinkHandler;
import app.di.providers.TypedProvider;

import country.geolocation.GeolocationApi;

import javax.inject.Provider;

public final class PairServiceFactory implements TypedProvider {

    /**
     * What these two providers must yield depends on id: a GeolocationApi and a Predicate for 0, a
     * UserAccountStore and an AccountInfo otherwise.
     */
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public final int id;

    public PairServiceFactory(Provider provider, Provider providerInstance, int id) {

        this.id = id;
        this.primaryProvider = provider;
        this.secondaryProvider = providerInstance;
    }

    @Override
    public final Object get() {

        switch( this.id){

            case 0:
                {
                    return new GeolocationApiService(
                            (GeolocationApi)this.primaryProvider.get(),
                            (Predicate)this.secondaryProvider.get() );
                }
            // Any id other than 0 lands here, negatives included.
            default:
                {
                    return new UriDeepLinkHandler(
                            (UserAccountStore)this.primaryProvider.get(),
                            (AccountInfo)this.secondaryProvider.get());
                 }
        }


    }
}
