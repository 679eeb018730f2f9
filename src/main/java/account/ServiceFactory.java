/*
 * Dagger factory that serves five object kinds from three providers, chosen by the kind field in
 * get(). create() yields kind 0 and createAlternate() yields kind 4, while kinds 1 to 3 need the
 * public constructor. Kinds 1 and 2 go through static builders that reject null arguments before
 * construction; the other kinds resolve their providers and construct directly.
 */
package account;

import android.accounts.AccountManager;
import android.content.Context;

import app.analytics.ErrorReporter;
import app.api.BenefitsApi;
import app.base.Validator;
import app.deeplink2.EmailChallengeDeepLinkHandler;
import app.deeplink2.IterableLinkBehaviourHandler;
import androidx.work.WorkManager;
import app.lifecycle.RestAdapterFactory;
import app.partner4.BenefitRequestManagerImpl;
import app.push.rx.IterableSdkInitializer;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import registration.RegistrationContract;
import registration.RegistrationService;

public final class ServiceFactory implements Factory {
  // Selects which object get() builds.
  public final int kind;
  public final Provider first;
  public final Provider second;

  public final Provider third;

  /**
   * Kind 0 builds an AccountManagerUserStore, resolving the first two providers and passing the
   * third one unresolved.
   */
  public static ServiceFactory create(Provider accountManagerProvider,
                                      Provider userStateProvider,
                                      Provider provider) {
    return new ServiceFactory(accountManagerProvider,
        userStateProvider, provider, 0);
  }

  public ServiceFactory(Provider first, Provider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        AccountManagerUserStore instance =
            new AccountManagerUserStore(
                (AccountManager) first.get(),
                (AccountInfo) second.get(),
                third);
        return instance;
      }
      // The WorkManager, OkHttpClient and AccountInfo values are resolved here and null-checked
      // inside createWorkManagerService.
      case 1: {
        return createWorkManagerService((WorkManager) first.get(),
            (OkHttpClient) second.get(),
            (AccountInfo) third.get());
      }
      case 2: {
        RegistrationContract contract =
            createAccountValidator((AccountAuthManager) first.get(),
                (RestAdapterFactory) second.get(),
                (Validator) third.get());
        return contract;
      }
      case 3: {
        // The casts expect the providers in the order context, link handler, user store.
        return new IterableSdkInitializer(
            (Context) first.get(),
            (IterableLinkBehaviourHandler) second.get(),
            (UserAccountStore) third.get());
      }
      // Kind 4 and any other unmatched value land here; the second provider is wrapped in a
      // DoubleCheck Lazy, so it is resolved on first use and at most once for each call.
      default: {
        BenefitRequestManagerImpl instance =
            new BenefitRequestManagerImpl(
                (BenefitsApi) first.get(),
                DoubleCheck.lazy(second),
                (ErrorReporter) third.get());
        return instance;
      }
    }
  }

  /**
   * Uses kind 4, which falls to the default branch: createAlternate(a, u, e).get() builds a
   * BenefitRequestManagerImpl from a.get(), a Lazy over u, and e.get().
   */
  public static ServiceFactory createAlternate(Provider benefitsApiProvider,
                                               Provider userProvider,
                                               Provider errorReporterProvider) {
    return new ServiceFactory(benefitsApiProvider, userProvider, errorReporterProvider, 4);
  }

  public static RegistrationContract createAccountValidator(
      AccountAuthManager authenticationManager, RestAdapterFactory restAdapterFactory,
      Validator appValidator) {
    // Each check throws if its argument is null, naming the parameter, so no RegistrationService
    // is built from a null dependency.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appValidator, "validator");
    return new RegistrationService(authenticationManager, restAdapterFactory,
            appValidator);
  }

  public static EmailChallengeDeepLinkHandler createWorkManagerService(WorkManager workManager,
                                                                       OkHttpClient okHttpClient,
                                                                       AccountInfo userStateProvider) {
    // These are the same null checks as in createAccountValidator and run before the handler is
    // constructed; the last one reports the name userStateProvider.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workManager, "workManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStateProvider, "userStateProvider");
    return new EmailChallengeDeepLinkHandler(workManager, okHttpClient, userStateProvider);
  }
}
