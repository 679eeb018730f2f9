/*
 * Supplies one of six user and content dependencies, chosen by an index fixed at construction. For
 * indexes 0 to 4 the factory field is a Provider. Its value is returned after a null check or
 * wrapped in a new service, mapper or holder. Any other index treats the factory as a
 * ServiceBundle and returns the instance from ServiceLocator.getInstance().
 */
package app.di.factory;

import app.account.UserAccountHolder;
import account.UserAccountStore;
import app.api.CompetitionEntryStateRetrofitApi;
import app.api.UserCompetitionEntryStateApiServiceImpl;
import app.categories.mapping.ExploreMenuMapper;
import app.content4.ExploreMenuProcessor;
import javax.inject.Provider;
import app.di.core.ProviderModule;
import app.di.module.CompetitionsModule;
import app.di.providers.TypedProvider;
import app.partner4.PostRequestManagerImpl;
import app.services.ServiceBundle;
import app.services.locator.ServiceLocator;

import com.beldevel.account.preferences.UserPreferencesImpl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserPreferencesProvider implements TypedProvider {

	public final int providerIndex;
	/**
	 * Holds a Provider for cases 0 to 4 and a ServiceBundle for the default case. Passing the
	 * wrong kind fails the cast in get().
	 */
	public final Object factory;

	public UserPreferencesProvider(Object factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		switch (providerIndex) {
			case 0: {
				UserPreferencesImpl impl = (UserPreferencesImpl) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(impl, "<this>");
				return impl;
			}
			case 1: {
				CompetitionEntryStateRetrofitApi api = (CompetitionEntryStateRetrofitApi) ((Provider) factory).get();
				ProviderModule module = CompetitionsModule.MODULE;
				Intrinsics.checkNotNullParameter(api, "api");
				return new UserCompetitionEntryStateApiServiceImpl(api);
			}
			case 2: {
				ExploreMenuProcessor exploreMenuItemFactory = (ExploreMenuProcessor) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(exploreMenuItemFactory, "exploreMenuItemFactory");
				return new ExploreMenuMapper(exploreMenuItemFactory);
			}
			case 3: {
				UserAccountStore store = (UserAccountStore) ((Provider) factory).get();
				return new UserAccountHolder(store);
			}
			case 4: {
				PostRequestManagerImpl manager = (PostRequestManagerImpl) ((Provider) factory).get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			default: {
				// The bundle is only checked for null and not otherwise read. The result comes
				// from ServiceLocator.getInstance() and must be non-null.
				Objects.requireNonNull((ServiceBundle) factory);
				ServiceLocator locator = ServiceLocator.getInstance();
				Objects.requireNonNull(locator, "Cannot return null from a non-@Nullable @Provides method");
				return locator;
			}
		}
	}
}
