/*
 * Supplies a country by blocking the calling thread on coroutine work. A stored geolocated country
 * is tried first, then a fresh geolocation of the user, and if both fail a
 * CountryNotFoundException is thrown.
 */
package app.country

import app.ui.util.toProvider
import com.beldevel.country.CountryNotFoundException
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.IGeolocatedCountryStore
import com.beldevel.country.models.assertValid
import com.beldevel.country.models.country
import dagger.Lazy
import kotlinx.coroutines.runBlocking

class GeolocatedCountryProvider(
    geolocationRequestManagerLazy: Lazy<GeolocationRequester>,
    geolocatedCountryStoreLazy: Lazy<IGeolocatedCountryStore>
) : CountryProvider {
    private val geolocatedCountryStore by geolocatedCountryStoreLazy.toProvider()
    private val geolocationRequestManager by geolocationRequestManagerLazy.toProvider()

    // The stored country is used when valid; otherwise the user is geolocated.
    @Throws(CountryNotFoundException::class)
    override fun getCountry(): ICountry = runBlocking {
        // A stored country that fails assertValid falls through to geolocation. If the geolocated
        // result then fails the cast or assertValid, that error becomes the cause of the
        // CountryNotFoundException.
        runCatching {
            geolocatedCountryStore.country.apply { assertValid() }
        }.recoverCatching {
            (geolocationRequestManager.geolocateUser().country as ICountry).apply { assertValid() }
        }
    }.getOrElse { throw CountryNotFoundException(it) }
}
