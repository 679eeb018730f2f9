/*
 * Defines four getters, one each for a UserLocaleInfo, LocaleProvider, IGeolocatedCountryStore and
 * CountryProvider, so callers depend on this interface alone.
 */
package app.component

import app.country.CountryProvider
import app.country.LocaleProvider
import app.country.UserLocaleInfo
import com.beldevel.country.models.IGeolocatedCountryStore

/**
 * Gives access to the geolocation and country stores.
 */
interface GeolocationComponent {
    fun getGeoCache(): UserLocaleInfo
    fun getGeoSettings(): LocaleProvider
    fun getCountryStore(): IGeolocatedCountryStore
    fun getGeoRemote(): CountryProvider
}
