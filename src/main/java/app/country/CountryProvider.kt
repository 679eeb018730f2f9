/*
 * Supplies the user's country, or signals its absence with CountryNotFoundException.
 */
package app.country

import com.beldevel.country.CountryNotFoundException
import com.beldevel.country.models.ICountry

interface CountryProvider {
    @Throws(CountryNotFoundException::class) fun getCountry(): ICountry
}
