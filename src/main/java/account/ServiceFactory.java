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
  public final Provider entitlement;
  public final Provider authProviderSource;

  public final Provider preferencesProvider;

  public static ServiceFactory create(Provider accountManagerProvider,
                                      Provider userStateProvider,
                                      Provider provider) {
    return new ServiceFactory(accountManagerProvider,
        userStateProvider, provider, 0);
  }

  public ServiceFactory(Provider provider, Provider provider2, Provider provider3, int kind) {
    this.kind = kind;
    this.entitlement = provider;
    this.authProviderSource = provider2;
    this.preferencesProvider = provider3;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        AccountManagerUserStore instance =
            new AccountManagerUserStore(
                (AccountManager) entitlement.get(),
                (AccountInfo) authProviderSource.get(),
                preferencesProvider);
        return instance;
      }
      case 1: {
        return createWorkManagerService((WorkManager) entitlement.get(),
            (OkHttpClient) authProviderSource.get(),
            (AccountInfo) preferencesProvider.get());
      }
      case 2: {
        RegistrationContract contract =
            createAccountValidator((AccountAuthManager) entitlement.get(),
                (RestAdapterFactory) authProviderSource.get(),
                (Validator) preferencesProvider.get());
        return contract;
      }
      case 3: {
        return new IterableSdkInitializer(
            (Context) entitlement.get(),
            (IterableLinkBehaviourHandler) authProviderSource.get(),
            (UserAccountStore) preferencesProvider.get());
      }
      default: {
        BenefitRequestManagerImpl instance =
            new BenefitRequestManagerImpl(
                (BenefitsApi) entitlement.get(),
                DoubleCheck.lazy(authProviderSource),
                (ErrorReporter) preferencesProvider.get());
        return instance;
      }
    }
  }

  public static ServiceFactory createAlternate(Provider benefitsApiProvider,
                                               Provider userProvider,
                                               Provider errorReporterProvider) {
    return new ServiceFactory(benefitsApiProvider, userProvider, errorReporterProvider, 4);
  }

  public static RegistrationContract createAccountValidator(
      AccountAuthManager authenticationManager, RestAdapterFactory restAdapterFactory,
      Validator appValidator) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appValidator, "validator");
    return new RegistrationService(authenticationManager, restAdapterFactory,
            appValidator);
  }

  public static EmailChallengeDeepLinkHandler createWorkManagerService(WorkManager workManager,
                                                                       OkHttpClient okHttpClient,
                                                                       AccountInfo userStateProvider) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workManager, "workManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStateProvider, "userStateProvider");
    return new EmailChallengeDeepLinkHandler(workManager, okHttpClient, userStateProvider);
  }
}
