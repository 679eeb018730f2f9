/*
 * Geolocates the user by resolving the geolocation URL from the manifest and calling the
 * geolocation API, with requests going through the RequestLruCache base keyed by Int;
 * geolocateUser then saves the response's country and content settings.
 */
package app.country

import app.lifecycle.RequestLruCache
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import com.beldevel.country.models.IGeolocatedCountryStore
import com.beldevel.country.models.IGeolocationResponse

internal class GeolocationRequestManager(
    private val manifestManager: ManifestRepository,
    private val geolocationAPIService: IGeolocationApiService,
    private val geolocatedCountryStore: IGeolocatedCountryStore,
    private val contentSettingsStore: IContentSettingsStore
) :
    RequestLruCache<Int, IGeolocationResponse>(),
    GeolocationRequester {

    /**
     * The key is ignored, so every key issues the same request.
     */
    override suspend fun fetchUncached(key: Int): IGeolocationResponse {
        return internalRequest()
    }

    // Resolves the geolocation URL from the manifest, then queries it
    suspend fun internalRequest(): IGeolocationResponse {
        return manifestManager.fetchUrl(ManifestUrlKey.GEOLOCATE)
            .let { geolocationAPIService.fetchGeolocation(it) }
    }

    override suspend fun geolocateUser(): IGeolocationResponse {
        return pooledRequest(0).also {
            // A null country or content settings throws IllegalArgumentException; if only content
            // settings is null, the country has already been stored.
            requireNotNull(it.country).let { country ->
                geolocatedCountryStore.setGeolocatedCountry(country)
            }
            requireNotNull(it.contentSettings).let { contentSettings ->
                contentSettingsStore.save(contentSettings)
            }
        }
    }
}
