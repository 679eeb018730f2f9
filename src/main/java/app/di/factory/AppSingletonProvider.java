/*
 * Supplies one of fourteen application-wide dependencies through a single wrapped Provider, with
 * the case chosen by an index fixed at construction. Depending on the case, get() does one of four
 * things. It returns the provider's value after a null check, or wraps it in a new service, store,
 * interceptor or view model. It can also build a Retrofit API from a RestAdapterFactory, or open a
 * Realm from a RealmConfiguration. No result is cached, so each call repeats the work of its case.
 */
package app.di.factory;

import android.app.Application;

import app.api.ApiServiceImpl;
import app.api.EntriesService;
import app.api.PlaceholderApi;
import app.checktoken.CheckTokenApi;
import app.checktoken.CheckTokenStatusServiceImpl;
import app.country.CountryListProvider;
import javax.inject.Provider;
import app.di.factories.PersonalisationHeaderInterceptor;
import app.di.providers.TypedProvider;
import app.features.CompositeFeaturesProvider;
import app.features.FirebaseFeaturesProvider;
import app.feed.cells.CompetitionCellProcessor;
import app.lifecycle.RestAdapterFactory;
import app.manifest.UrlManifestRequestManager;
import app.manifest.UrlManifestService;
import app.partner4.PartnerFollowRequestManager;
import garrivo.RealmPartnerBenefitsStore;
import app.checktoken.TokenStorage;

import com.beldevel.settings.licences.LicensesViewModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import network.api.PostVoidApi;

public final class AppSingletonProvider implements TypedProvider {

	public final int providerIndex;
	/**
	 * Its value must have the type that the case for providerIndex casts to. Cases 5 and 12 both
	 * expect a RealmConfiguration but use it differently.
	 */
	public final Provider factory;

	public AppSingletonProvider(Provider factory, int providerIndex) {
		this.providerIndex = providerIndex;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		switch (providerIndex) {
			case 0: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) factory.get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				// The Retrofit proxy for CheckTokenApi is passed straight into a new
				// CheckTokenStatusServiceImpl instead of being returned itself.
				return new CheckTokenStatusServiceImpl(restAdapterFactory.getRetrofit().create(CheckTokenApi.class));
			}
			case 1: {
				RestAdapterFactory restAdapterFactory = (RestAdapterFactory) factory.get();
				Intrinsics.checkNotNullParameter(restAdapterFactory, "restAdapterFactory");
				PostVoidApi api = restAdapterFactory.getRetrofit().create(PostVoidApi.class);
				Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
				return api;
			}
			case 2: {
				TokenStorage store = (TokenStorage) factory.get();
				return new PersonalisationHeaderInterceptor(store);
			}
			case 3: {
				EntriesService service = (EntriesService) factory.get();
				Intrinsics.checkNotNullParameter(service, "<this>");
				return service;
			}
			case 4: {
				CountryListProvider provider = (CountryListProvider) factory.get();
				Intrinsics.checkNotNullParameter(provider, "<this>");
				return provider;
			}
			case 5: {
				RealmConfiguration configuration = (RealmConfiguration) factory.get();
				Intrinsics.checkNotNullParameter(configuration, "realmConfiguration");
				// Realm.getInstance opens a Realm for this configuration on the calling thread.
				// Every get() opens another reference, and each returned Realm needs its own
				// close().
				Realm instance = Realm.getInstance(configuration);
				Intrinsics.checkNotNullExpressionValue(instance, "getInstance(realmConfiguration)");
				return instance;
			}
			case 6: {
				CompositeFeaturesProvider featureManager = (CompositeFeaturesProvider) factory.get();
				Intrinsics.checkNotNullParameter(featureManager, "featureManager");
				return featureManager;
			}
			case 7: {
				UrlManifestService service = (UrlManifestService) factory.get();
				return new UrlManifestRequestManager(service);
			}
			case 8: {
				FirebaseFeaturesProvider provider = (FirebaseFeaturesProvider) factory.get();
				Intrinsics.checkNotNullParameter(provider, "<this>");
				return provider;
			}
			case 9: {
				CompetitionCellProcessor processor = (CompetitionCellProcessor) factory.get();
				Intrinsics.checkNotNullParameter(processor, "<this>");
				return processor;
			}
			case 10: {
				PlaceholderApi api = (PlaceholderApi) factory.get();
				return new ApiServiceImpl(api);
			}
			case 11: {
				PartnerFollowRequestManager manager = (PartnerFollowRequestManager) factory.get();
				Intrinsics.checkNotNullParameter(manager, "<this>");
				return manager;
			}
			case 12: {
				RealmConfiguration configuration = (RealmConfiguration) factory.get();
				// This case also takes a RealmConfiguration, but hands it to a new store instead
				// of opening a Realm here.
				return new RealmPartnerBenefitsStore(configuration);
			}
			default: {
				Application application = (Application) factory.get();
				// The default case covers index 13 and any other value, building a new
				// LicensesViewModel from the Application.
				return new LicensesViewModel(application);
			}
		}
	}
}
