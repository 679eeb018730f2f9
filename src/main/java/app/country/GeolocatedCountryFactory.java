/*
 * Each get() resolves all four providers afresh and casts their results, so a provider of the
 * wrong type fails with ClassCastException at that point, not when the factory is built.
 */
package app.country;

import app.di.providers.TypedProvider;
import app.manifest.ManifestRepository;

import com.beldevel.country.models.IGeolocatedCountryStore;

import javax.inject.Provider;

/**
 * Builds a new GeolocationRequestManager per get(). The four providers must supply
 * ManifestRepository, IGeolocationApiService, IGeolocatedCountryStore and IContentSettingsStore,
 * in that order.
 */
public final class GeolocatedCountryFactory implements TypedProvider {

    /**
     * Field names do not match what the fields hold: locationProvider yields the
     * ManifestRepository and countryProvider yields the IGeolocationApiService.
     */
    public final Provider locationProvider;
    public final Provider countryProvider;
    public final Provider countryStoreProvider;
    public final Provider settingsProvider;

    public GeolocatedCountryFactory(Provider instanceProvider, Provider countryApi, Provider iGeolocatedCountryStoreProvider, Provider providerInstance) {

        this.locationProvider = instanceProvider;
        this.countryProvider = countryApi;
        this.countryStoreProvider = iGeolocatedCountryStoreProvider;
        this.settingsProvider = providerInstance;
    }

    @Override
    public final Object get(){

        Object obj = locationProvider.get();
        // Java evaluates arguments left to right, so after the first provider is resolved above,
        // the remaining providers are called in field order.
        return new GeolocationRequestManager(
                    (ManifestRepository) obj,
                    (IGeolocationApiService) countryProvider.get(),
                    (IGeolocatedCountryStore) countryStoreProvider.get(),
                    (IContentSettingsStore) settingsProvider.get()
        );
    }
}
