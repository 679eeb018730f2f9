package account;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import app.account2.UploadContext;
import app.account2.UploadPhotoDependencies;
import app.camera.ProfileImageSource;
import app.content2.ContentRequestManager;
import app.content2.ContentRequestService;
import app.country.CountryProvider;
import app.factories.FuturesRepository;
import app.features.FeatureManager;
import app.homepage.highlights.DiscoverySubscriptionRepository;
import app.manifest.ManifestRepository;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceSwitchFactory implements Factory {
  public final Provider entitlement;
  public final Provider authProviderSource;
  public final Provider preferencesProvider;
  // Selects which object get() builds.
  public final int kind;

  public ServiceSwitchFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
    this.kind = kind;
    this.entitlement = provider;
    this.authProviderSource = provider2;
    this.preferencesProvider = provider3;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return new GraduateTargetsProvider(
            (AccountManager) entitlement.get(),
            authProviderSource,
            (SharedPreferences) preferencesProvider.get());

      case 1:
        return new UploadPhotoDependencies((UploadContext)entitlement.get(),
            (ManifestRepository)authProviderSource.get(),
            (ProfileImageSource) preferencesProvider.get());

      case 2:
        return new ContentRequestManager(
            (ManifestRepository) entitlement.get(),
            (ContentRequestService) authProviderSource.get(),
            (CountryProvider) preferencesProvider.get());

      default:
        return new DiscoverySubscriptionRepository(
            (FeatureManager) entitlement.get(),
            (Gson) authProviderSource.get(),
            (FuturesRepository) preferencesProvider.get());
    }
  }
}
