/*
 * Builds either an AuthenticationRequestManager or a PartnerInfoUpdateDelegate from ten injected
 * providers, depending on an index fixed at construction. Case 0 reads each provider once and
 * casts the values to the account-service collaborator types. It then passes them through
 * createAccountService, which null-checks every argument before calling the constructor. Any other
 * index reuses the same ten providers, in the same field order, as the ten collaborators of the
 * partner delegate. Neither result is cached, so every get() builds a new object and calls every
 * provider again.
 */
package app.di.factory;

import android.content.Context;

import account.AuthenticationRequestManager;
import account.UserAccountStore;
import account.changepassword.ChangePasswordDependencies;
import app.account2.PhotoDependencies;
import app.ads.TokenValidationDependencies;
import app.auth.AuthApiClient;
import app.callbacks2.LogoutManager;
import app.connectivity.ConnectivityChecker;
import app.country.UserLocaleInfo;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.forgotpassword.rx.ForgotPasswordHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.login.LoginRequestSender;
import app.manifest.ManifestRepository;
import partner.inbox.sync.PartnerInfoUpdateDelegate;
import app.partner2.PartnerInboxRepository;
import app.partner4.PartnerApi;
import app.partner4.PartnerFollowService;
import app.partner4.PartnerPageRequestManager;
import app.partner4.PartnerRequestManager;
import registration.RegistrationContract;
import settings2.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDependencyProvider implements TypedProvider {

	/**
	 * 0 selects the account service and every other value selects the partner delegate. The ten
	 * providers must therefore hold types that match whichever object the index builds.
	 */
	public final int providerIndex;
	/**
	 * The field names describe the roles used in case 0. In the partner case the same fields carry
	 * a partner inbox repository, two request managers, an API, a follow service, a broadcast
	 * manager, settings, an account store, a Context and a connectivity checker.
	 */
	public final Provider manifestManagerProvider;
	public final Provider loginAPIServiceProvider;
	public final Provider logoutAPIServiceProvider;
	public final Provider registrationRequestServiceProvider;
	public final Provider changePasswordAPIServiceProvider;
	public final Provider accountStatusAPIServiceProvider;
	public final Provider downloadUserPhotoAPIServiceProvider;
	public final Provider forgotPasswordAPIServiceProvider;
	public final Provider tokenValidationAPIServiceProvider;
	public final Provider countryManagerProvider;

	public LoginDependencyProvider(Provider manifestManagerProviderProvider, Provider loginAPIServiceProvider, Provider logoutAPIServiceProvider, Provider registrationRequestServiceProvider, Provider changePasswordAPIServiceProvider, Provider accountStatusAPIServiceProvider, Provider downloadUserPhotoAPIServiceProvider, Provider forgotPasswordAPIServiceProvider, Provider tokenValidationAPIServiceProvider, Provider countryManagerProvider, int providerIndex) {
		this.providerIndex = providerIndex;
		this.manifestManagerProvider = manifestManagerProviderProvider;
		this.loginAPIServiceProvider = loginAPIServiceProvider;
		this.logoutAPIServiceProvider = logoutAPIServiceProvider;
		this.registrationRequestServiceProvider = registrationRequestServiceProvider;
		this.changePasswordAPIServiceProvider = changePasswordAPIServiceProvider;
		this.accountStatusAPIServiceProvider = accountStatusAPIServiceProvider;
		this.downloadUserPhotoAPIServiceProvider = downloadUserPhotoAPIServiceProvider;
		this.forgotPasswordAPIServiceProvider = forgotPasswordAPIServiceProvider;
		this.tokenValidationAPIServiceProvider = tokenValidationAPIServiceProvider;
		this.countryManagerProvider = countryManagerProvider;
	}

	/**
	 * Checks that all ten collaborators are non-null, throwing on the first null in parameter
	 * order, then builds the manager. The constructor takes them in a different order from this
	 * method. Registration comes before logout, and after change password come token validation,
	 * photo download, account status and forgot password, in that order.
	 */
	public static AuthenticationRequestManager createAccountService(
			ManifestRepository manifestManager,
			LoginRequestSender loginAPIService,
			LogoutManager logoutAPIService,
			RegistrationContract registrationRequestService,
			ChangePasswordDependencies changePasswordAPIService,
			AuthApiClient accountStatusAPIService,
			PhotoDependencies downloadUserPhotoAPIService,
			ForgotPasswordHolder forgotPasswordAPIService,
			TokenValidationDependencies tokenValidationAPIService,
			UserLocaleInfo countryManager) {
		Intrinsics.checkNotNullParameter(manifestManager, "manifestManager");
		Intrinsics.checkNotNullParameter(loginAPIService, "loginAPIService");
		Intrinsics.checkNotNullParameter(logoutAPIService, "logoutAPIService");
		Intrinsics.checkNotNullParameter(registrationRequestService, "registrationRequestService");
		Intrinsics.checkNotNullParameter(changePasswordAPIService, "changePasswordAPIService");
		Intrinsics.checkNotNullParameter(accountStatusAPIService, "accountStatusAPIService");
		Intrinsics.checkNotNullParameter(downloadUserPhotoAPIService, "downloadUserPhotoAPIService");
		Intrinsics.checkNotNullParameter(forgotPasswordAPIService, "forgotPasswordAPIService");
		Intrinsics.checkNotNullParameter(tokenValidationAPIService, "tokenValidationAPIService");
		Intrinsics.checkNotNullParameter(countryManager, "countryManager");
		return new AuthenticationRequestManager(
				manifestManager,
				loginAPIService,
				registrationRequestService,
				logoutAPIService,
				changePasswordAPIService,
				tokenValidationAPIService,
				downloadUserPhotoAPIService,
				accountStatusAPIService,
				forgotPasswordAPIService,
				countryManager
		);
	}

	@Override
	public final Object get() {
		switch (providerIndex) {
			case 0: {
				// Arguments are evaluated left to right, so the providers are called in field
				// order. A value of the wrong type throws ClassCastException before any null check
				// in createAccountService runs.
				return createAccountService(
						(ManifestRepository) this.manifestManagerProvider.get(),
						(LoginRequestSender) this.loginAPIServiceProvider.get(),
						(LogoutManager) this.logoutAPIServiceProvider.get(),
						(RegistrationContract) this.registrationRequestServiceProvider.get(),
						(ChangePasswordDependencies) this.changePasswordAPIServiceProvider.get(),
						(AuthApiClient) this.accountStatusAPIServiceProvider.get(),
						(PhotoDependencies) this.downloadUserPhotoAPIServiceProvider.get(),
						(ForgotPasswordHolder) this.forgotPasswordAPIServiceProvider.get(),
						(TokenValidationDependencies) this.tokenValidationAPIServiceProvider.get(),
						(UserLocaleInfo) this.countryManagerProvider.get()
				);
			}
			default:
				// Each provider is cast to the partner delegate's parameter type in field order,
				// with no null checks here. For example, tokenValidationAPIServiceProvider must
				// supply the Context and countryManagerProvider the ConnectivityChecker.
				return new PartnerInfoUpdateDelegate((PartnerInboxRepository) this.manifestManagerProvider.get(), (PartnerRequestManager) this.loginAPIServiceProvider.get(), (PartnerPageRequestManager) this.logoutAPIServiceProvider.get(), (PartnerApi) this.registrationRequestServiceProvider.get(), (PartnerFollowService) this.changePasswordAPIServiceProvider.get(), (LocalBroadcastManager) this.accountStatusAPIServiceProvider.get(), (AppSettings) this.downloadUserPhotoAPIServiceProvider.get(), (UserAccountStore) this.forgotPasswordAPIServiceProvider.get(), (Context) this.tokenValidationAPIServiceProvider.get(), (ConnectivityChecker) this.countryManagerProvider.get());
		}
	}
}
