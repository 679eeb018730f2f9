package app.country

import com.beldevel.country.models.IGeolocationResponse

/**
 * Access the geolocation api service
 */
interface IGeolocationApiService {
    /**
     * The url comes from the manifest's GEOLOCATE entry, resolved by GeolocationRequestManager.
     */
    suspend fun fetchGeolocation(url: String): IGeolocationResponse
}
