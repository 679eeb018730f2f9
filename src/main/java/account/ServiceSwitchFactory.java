/*
 * Dagger factory that builds one of four objects from three providers, chosen by kind in get();
 * each call resolves the needed providers and returns a new instance.
 */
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
  public final Provider first;
  public final Provider second;
  public final Provider third;
  // Selects which object get() builds.
  public final int kind;

  public ServiceSwitchFactory(Provider first, Provider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Kind 0 passes the second provider unresolved, unlike the other kinds, so its value is
        // not fetched while GraduateTargetsProvider is built.
        return new GraduateTargetsProvider(
            (AccountManager) first.get(),
            second,
            (SharedPreferences) third.get());

      case 1:
        return new UploadPhotoDependencies((UploadContext)first.get(),
            (ManifestRepository)second.get(),
            (ProfileImageSource) third.get());

      case 2:
        // The casts expect the providers in manifest, request service, country order.
        return new ContentRequestManager(
            (ManifestRepository) first.get(),
            (ContentRequestService) second.get(),
            (CountryProvider) third.get());

      // Any kind other than 0, 1 or 2, including negative values, builds a
      // DiscoverySubscriptionRepository.
      default:
        return new DiscoverySubscriptionRepository(
            (FeatureManager) first.get(),
            (Gson) second.get(),
            (FuturesRepository) third.get());
    }
  }
}
