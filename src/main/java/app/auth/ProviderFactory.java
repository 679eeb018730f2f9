/*
 * Builds objects on demand from two injected providers, choosing by id: id 0 builds an
 * AuthApiClient from an account manager and a rest adapter factory, and any other id builds a
 * ShowcaseDataTransformer.
 */
package app.auth;

import account.AccountAuthManager;
import app.content4.ItemGridProcessor;
import app.content4.ShowcaseProcessor;
import app.lifecycle.RestAdapterFactory;
import app.lists2.ShowcaseDataTransformer;
import javax.inject.Provider;
import app.di.providers.TypedProvider;

public final class ProviderFactory implements TypedProvider {
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new AuthApiClient((AccountAuthManager) this.firstProvider.get(), (RestAdapterFactory) this.secondProvider.get());
            default:
                // The providers are read in first, second order but passed to the constructor
                // swapped, showcase processor first.
                ItemGridProcessor itemGridProcessor = (ItemGridProcessor) this.firstProvider.get();
                ShowcaseProcessor showcaseProcessor = (ShowcaseProcessor) this.secondProvider.get();
                return new ShowcaseDataTransformer(showcaseProcessor, itemGridProcessor);
        }
    }

    public ProviderFactory(Provider provider, Provider provider2, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }
}
