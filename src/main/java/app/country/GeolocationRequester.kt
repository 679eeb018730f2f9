package app.country

import com.beldevel.country.models.IGeolocationResponse

/**
 * Interface that can geolocate the user.
 *
 * Only returns [IGeolocationResponse]
 */
interface GeolocationRequester {
    /**
     * GeolocationRequestManager also stores the response's country and content settings, throwing
     * if either is null.
     */
    suspend fun geolocateUser(): IGeolocationResponse
}
