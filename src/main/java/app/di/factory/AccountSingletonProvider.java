/*
 * Supplies one of nine account-related dependencies from a single wrapped Provider, with the case
 * chosen by an index fixed at construction. Each get() call pulls a fresh value from that
 * provider. It then returns the value after a null check, wraps it in a new object, or uses it to
 * build a Retrofit service. The wrapped provider must yield the type the chosen case casts to, or
 * get() fails with a ClassCastException.
 */
package app.di.factory;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import competition.CompetitionManagerImpl;
import app.connectivity.NetworkConnectivityChecker;
import app.counter2.NotificationIdProvider;
import app.counter2.PushNotificationItemParser;
import app.country.GeolocationResponseValidator;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.lifecycle.RestAdapterFactory;
import app.manifest.SharedPreferencesManifestUrlStore;
import app.pages.QuameRiaHelperImpl;
import app.partner4.PageRequestManagerImpl;

import com.beldevel.account.checktoken.CompleteAuthLinkProviderImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.api.ForgotPasswordApi;

public final class AccountSingletonProvider implements TypedProvider {

	/**
	 * Picks the switch case in get(). Indexes 0 to 7 map to their own case, and every other value,
	 * including negatives, falls to the default.
	 */
	public final int providerIndex;
	public final Provider factory;

	public AccountSingletonProvider(Provider factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		// Nothing is cached, so cases 1, 2, 5 and 7 create a new object on every call, while the
		// other cases return whatever the wrapped provider hands back.
		switch (providerIndex) {
			case 0: {
				CompleteAuthLinkProviderImpl impl = (CompleteAuthLinkProviderImpl) factory.get();
				Intrinsics.checkNotNullParameter(impl, "<this>");
				return impl;
			}
			case 1: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) factory.get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				// Retrofit builds a proxy implementing ForgotPasswordApi from whatever instance
				// getRetrofit() returns, and a new proxy is made on each call.
				ForgotPasswordApi api = restAdapterFactory.getRetrofit().create(ForgotPasswordApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
			}
			case 2: {
				ConnectivityManager manager = (ConnectivityManager) factory.get();
				return new NetworkConnectivityChecker(manager);
			}
			case 3: {
				CompetitionManagerImpl manager = (CompetitionManagerImpl) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			case 4: {
				GeolocationResponseValidator validator = (GeolocationResponseValidator) factory.get();
				Intrinsics.checkNotNullParameter(validator, "<this>");
				return validator;
			}
			case 5: {
				SharedPreferences preferences = (SharedPreferences) factory.get();
				return new SharedPreferencesManifestUrlStore(preferences);
			}
			case 6: {
				QuameRiaHelperImpl helper = (QuameRiaHelperImpl) factory.get();
				Intrinsics.checkNotNullParameter(helper, "<this>");
				return helper;
			}
			case 7: {
				NotificationIdProvider notificationIdProvider = (NotificationIdProvider) factory.get();
				Intrinsics.checkNotNullParameter(notificationIdProvider, "notificationIdProvider");
				return new PushNotificationItemParser(notificationIdProvider);
			}
			default: {
				PageRequestManagerImpl manager = (PageRequestManagerImpl) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
		}
	}
}
