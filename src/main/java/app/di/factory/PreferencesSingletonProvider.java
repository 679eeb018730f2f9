/*
 * Supplies one of nine preference, account and content dependencies through a single wrapped
 * Provider, with the case picked by an index fixed at construction. Each get() fetches the
 * provider's value and handles it in one of three ways. It returns the value after a null check,
 * wraps it in a new LogoutManager, UserPreferencesImpl or tile mapper, or builds the
 * CompetitionEntryStateRetrofitApi Retrofit service. Nothing is kept between calls.
 */
package app.di.factory;

import android.content.SharedPreferences;

import app.account.DefaultAccountTypeProvider;
import app.api.CompetitionEntryStateRetrofitApi;
import app.callbacks2.LogoutManager;
import app.content.realm.SearchRepository;
import app.content4.PointerListTileMapper;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.feed.cells.ImageCellProcessor;
import app.lifecycle.RestAdapterFactory;
import app.partner4.PollRequestManagerImpl;
import garrivo.RealmPartnerDetailsStore;

import com.beldevel.account.preferences.PersonalisationTokenProviderImpl;
import com.beldevel.account.preferences.UserPreferencesImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.api.PostVoidApi;

public final class PreferencesSingletonProvider implements TypedProvider {

	public final int providerIndex;
	/**
	 * Called on each get(). Its value must have the type that the case for providerIndex casts to.
	 */
	public final Provider factory;

	public PreferencesSingletonProvider(Provider factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	/**
	 * Fixes the index to 2, so the provider must yield SharedPreferences, and each get() returns a
	 * new UserPreferencesImpl built over them.
	 */
	public static PreferencesSingletonProvider forProvider(Provider factory) {
		return new PreferencesSingletonProvider(factory, 2);
	}

	@Override
	public final Object get() {
		// Any index other than 0 to 7 falls to the default case and expects a
		// RealmPartnerDetailsStore.
		switch (providerIndex) {
			case 0: {
				PersonalisationTokenProviderImpl impl = (PersonalisationTokenProviderImpl) factory.get();
				Intrinsics.checkNotNullParameter(impl, "<this>");
				return impl;
			}
			case 1: {
				PostVoidApi api = (PostVoidApi) factory.get();
				// Builds a fresh LogoutManager around the PostVoidApi on each call.
				return new LogoutManager(api);
			}
			case 2: {
				SharedPreferences preferences = (SharedPreferences) factory.get();
				return new UserPreferencesImpl(preferences);
			}
			case 3: {
				DefaultAccountTypeProvider provider = (DefaultAccountTypeProvider) factory.get();
				Intrinsics.checkNotNullParameter(provider, "<this>");
				return provider;
			}
			case 4: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) factory.get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				// Retrofit builds the proxy from whatever instance getRetrofit() returns, and a
				// new proxy is made on every get().
				CompetitionEntryStateRetrofitApi api = restAdapterFactory.getRetrofit().create(CompetitionEntryStateRetrofitApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
			}
			case 5: {
				SearchRepository dataManager = (SearchRepository) factory.get();
				Intrinsics.checkNotNullParameter(dataManager, "dataManager");
				// A null repository throws before the mapper is constructed.
				return new PointerListTileMapper(dataManager);
			}
			case 6: {
				ImageCellProcessor processor = (ImageCellProcessor) factory.get();
				Intrinsics.checkNotNullParameter(processor, "<this>");
				return processor;
			}
			case 7: {
				PollRequestManagerImpl manager = (PollRequestManagerImpl) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			default: {
				RealmPartnerDetailsStore store = (RealmPartnerDetailsStore) factory.get();
				Intrinsics.checkNotNullParameter(store, "<this>");
				return store;
			}
		}
	}
}
