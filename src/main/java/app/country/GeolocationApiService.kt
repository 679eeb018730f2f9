/*
 * Fetches geolocation for an IP address on the IO dispatcher, rejects unsuccessful HTTP responses
 * and copies the status code onto the body before validating it.
 */
package app.country

import app.auth2.Predicate
import com.beldevel.country.models.IGeolocationResponse
import country.geolocation.GeolocationApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeolocationApiService(
    private val geolocateApi: GeolocationApi,
    private val geolocationResponseValidator: Predicate<IGeolocationResponse>
) : IGeolocationApiService {
    override suspend fun fetchGeolocation(ipAddress: String): IGeolocationResponse {
        return withContext(Dispatchers.IO) {
            geolocateApi.fetchGeolocation(ipAddress).run {
                // An unsuccessful response throws IllegalStateException before its body is read.
                check(isSuccessful)
                (body() as IGeolocationResponse).apply {
                    // The code is set before validation so the validator can see it. The
                    // validator's return value is not used, so only an exception it throws rejects
                    // the response.
                    statusCode = code()
                    geolocationResponseValidator.test(this)
                }
            }
        }
    }
}
