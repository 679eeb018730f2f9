/*
 * Supplies one of fifteen activity-level dependencies, selected by an index fixed at construction.
 * For indexes 0 to 13 the factory field is treated as a Provider. Its value is either returned
 * after a null check or used to build a new object, such as an event tracker, a theme resolver or
 * a Retrofit API. Any other index treats the factory as a ServiceBundle and returns its api field.
 * The caller must pass the factory kind that matches the index, because a mismatch fails the cast
 * when get() runs, not at construction.
 */
package app.di.factory;

import android.content.Context;

import account.AccountManagerUserStore;
import account.UserTypeProvider;
import account.validation.LoginRequestValidator;
import app.analytics.FirebaseEventTracker;
import app.base.AnalyticsBroadcaster;
import app.content.realm.SearchRepository;
import app.content4.ExploreMenuProcessor;
import app.country.ContentSettingsStore;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import futures.data.FuturesRetrofitApi;
import app.lifecycle.RestAdapterFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import onboarding.CategorySelectRepositoryImpl;
import app.partner4.SubCategoryFeedRequestManagerImpl;
import app.serialization.JsonAdapters;
import app.services.ServiceBundle;
import app.theme.ThemeVariantResolver;
import eventbus.EventTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldevel.data.PrivateSharedPreferencesManager;
import com.beldevel.pages.PostPageActivityViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySingletonProvider implements TypedProvider {

	public final int providerIndex;
	/**
	 * Declared as Object because its real type depends on providerIndex: a Provider for cases 0 to
	 * 13 and a ServiceBundle for the default case.
	 */
	public final Object factory;

	public ActivitySingletonProvider(Object factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		// Each case casts the provider's value to a concrete type, so a value of another type
		// throws ClassCastException before any null check runs.
		switch (providerIndex) {
			case 0: {
				AccountManagerUserStore store = (AccountManagerUserStore) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(store, "<this>");
				return store;
			}
			case 1: {
				LoginRequestValidator validator = (LoginRequestValidator) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(validator, "unidaysLoginRequestModelValidator");
				return validator;
			}
			case 2: {
				UserTypeProvider provider = (UserTypeProvider) ((Provider) factory).get();
				// Cases 2 and 13 both yield a new ThemeVariantResolver: this case builds it from a
				// UserTypeProvider, and case 13 builds it from a Context.
				return new ThemeVariantResolver(provider);
			}
			case 3: {
				FirebaseAnalytics analytics = (FirebaseAnalytics) ((Provider) factory).get();
				return new FirebaseEventTracker(analytics);
			}
			case 4: {
				PrivateSharedPreferencesManager manager = (PrivateSharedPreferencesManager) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(manager, "privateSharedPreferencesManager");
				return manager;
			}
			case 5: {
				LocalBroadcastManager manager = (LocalBroadcastManager) ((Provider) factory).get();
				return new AnalyticsBroadcaster(manager);
			}
			case 6: {
				SearchRepository dataManager = (SearchRepository) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(dataManager, "dataManager");
				return new ExploreMenuProcessor(dataManager);
			}
			case 7: {
				ContentSettingsStore store = (ContentSettingsStore) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(store, "<this>");
				return store;
			}
			case 8: {
				Context context = (Context) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(context, "<this>");
				// FirebaseAnalytics.getInstance returns the single analytics instance for the
				// context's application, so repeated calls hand back the same object even though
				// this class caches nothing.
				FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
				Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
				return instance;
			}
			case 9: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				// The Retrofit proxy is rebuilt on each get(), since this class keeps no copy
				// between calls.
				FuturesRetrofitApi api = restAdapterFactory.getRetrofit().create(FuturesRetrofitApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
			}
			case 10: {
				EventTracker tracker = (EventTracker) ((Provider) factory).get();
				// A new view model is created on every call, wrapping the tracker that the
				// provider returns.
				return new PostPageActivityViewModel(tracker);
			}
			case 11: {
				SubCategoryFeedRequestManagerImpl manager = (SubCategoryFeedRequestManagerImpl) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			case 12: {
				CategorySelectRepositoryImpl repository = (CategorySelectRepositoryImpl) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(repository, "<this>");
				return repository;
			}
			case 13: {
				Context context = (Context) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(context, "context");
				return new ThemeVariantResolver(context);
			}
			default: {
				// Reads the bundle's api field directly. A null client throws with the
				// @Provides message.
				JsonAdapters client = ((ServiceBundle) factory).api;
				Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
				return client;
			}
		}
	}
}
