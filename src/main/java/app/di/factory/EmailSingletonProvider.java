/*
 * Supplies one of ten dependencies through one wrapped Provider, with the case chosen by an index
 * fixed at construction. Each get() pulls the provider's value and handles it in one of three
 * ways. It returns the value after a null check, wraps it in a new validator, holder, service or
 * request manager, or uses a RestAdapterFactory to build the TokenValidationApi Retrofit service.
 * The provider's value must have the type the selected case casts to.
 */
package app.di.factory;

import app.api.CategoryFeedPageApi;
import app.auth2.Predicate;
import competition2.CompetitionRepository;
import app.country.GeolocationResponseValidator;
import app.data.realm.RealmConfigs;
import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.lifecycle.RestAdapterFactory;
import app.pages.ContentManager;
import app.partner4.CategoryFeedRequestManagerImpl;
import app.partner4.PartnerPageRequestManagerImpl;
import app.push.rx.PushControllerImpl;
import app.reporting.ReportingApi;
import app.reporting.ReportingServiceImpl;
import app.search3.RealmConfigHolder;

import com.beldevel.account.checktoken.RedactedEmailProviderImpl;

import io.realm.RealmConfiguration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.api.TokenValidationApi;

public final class EmailSingletonProvider implements TypedProvider {

	public final int providerIndex;
	/**
	 * Called on every get(). This class holds no cached result, so cases that construct objects
	 * return a new one each time.
	 */
	public final Provider factory;

	public EmailSingletonProvider(Provider factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	/**
	 * Always selects case 2, so factory must yield a CompetitionRepository, which each get()
	 * returns as it is.
	 */
	public static EmailSingletonProvider forProvider(Provider factory) {
		return new EmailSingletonProvider(factory, 2);
	}

	@Override
	public final Object get() {
		// Cases 0, 2, 5, 6 and the default return the provider's object itself; only cases 1, 3,
		// 4, 7 and 8 build something new.
		switch (providerIndex) {
			case 0: {
				RedactedEmailProviderImpl impl = (RedactedEmailProviderImpl) factory.get();
				Intrinsics.checkNotNullParameter(impl, "<this>");
				return impl;
			}
			case 1: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) factory.get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				// Retrofit builds a TokenValidationApi proxy from whatever instance getRetrofit()
				// returns.
				TokenValidationApi api = restAdapterFactory.getRetrofit().create(TokenValidationApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
			}
			case 2: {
				CompetitionRepository competitionsRepository = (CompetitionRepository) factory.get();
				Intrinsics.checkNotNullParameter(competitionsRepository, "competitionsRepository");
				return competitionsRepository;
			}
			case 3: {
				Predicate predicate = (Predicate) factory.get();
				return new GeolocationResponseValidator(predicate);
			}
			case 4: {
				RealmConfiguration configuration = (RealmConfiguration) factory.get();
				Intrinsics.checkNotNullParameter(configuration, "dataRealmConfiguration");
				// The configuration is checked for null and stored in a new RealmConfigHolder; no
				// Realm is opened at this point.
				return new RealmConfigHolder(configuration);
			}
			case 5: {
				ContentManager manager = (ContentManager) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			case 6: {
				PushControllerImpl controller = (PushControllerImpl) factory.get();
				Intrinsics.checkNotNullParameter(controller, "<this>");
				return controller;
			}
			case 7: {
				ReportingApi api = (ReportingApi) factory.get();
				return new ReportingServiceImpl(api);
			}
			case 8: {
				CategoryFeedPageApi api = (CategoryFeedPageApi) factory.get();
				return new CategoryFeedRequestManagerImpl(api);
			}
			default: {
				// Index 9 and any value outside 0 to 8 reach this case.
				PartnerPageRequestManagerImpl manager = (PartnerPageRequestManagerImpl) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
		}
	}
}
