/*
 * Checks a geolocation response: a null response, content settings or country throws
 * IllegalStateException instead of returning false; otherwise the country predicate decides.
 */
package app.country

import app.auth2.Predicate
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.IGeolocationResponse

class GeolocationResponseValidator(private val countryValidator: Predicate<ICountry>) :
    Predicate<IGeolocationResponse?> {
    override fun test(t: IGeolocationResponse?): Boolean {
        val value = checkNotNull(t)

        checkNotNull(value.contentSettings)
        val country = checkNotNull(value.country)

        return countryValidator.test(country)
    }
}
