/*
 * Builds a new object on every get from two providers, with kind choosing the type. Kind 0 builds
 * ChangePasswordDependencies from an API and a Gson, kind 1 builds FuturesViewModel, and any other
 * value builds UrlManifestService.
 */
package account.changepassword;

import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.factories.FuturesUseCase;
import app.manifest.ManifestUrlStore;
import app.manifest.UrlManifestService;
import app.theme.ThemeVariantResolver;
import com.google.gson.Gson;
import com.beldevel.futures.viewmodel.FuturesViewModel;
import network.ApiService;
import network.api.ChangePasswordApi;

public final class ProviderFactory implements TypedProvider {
    /**
     * first and second must yield the two constructor arguments for the chosen kind, in that
     * order, or the casts in get fail.
     */
    public final Provider first;
    public final Provider second;

    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
          case 0: {
              return new ChangePasswordDependencies((ChangePasswordApi)this.first.get(), (Gson)this.second.get());
            }
          case 1: {
              return new FuturesViewModel((ThemeVariantResolver)this.first.get(), (FuturesUseCase)this.second.get());
          }
          default: {
              return new  UrlManifestService((ApiService)this.first.get(), (ManifestUrlStore)this.second.get());
            }
          }
        }

    
    public ProviderFactory(Provider provider1, Provider provider2, int kind) {
      super();
      this.kind = kind;
      this.first = provider1;
      this.second = provider2;
}
}
