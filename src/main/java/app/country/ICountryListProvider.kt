/*
 * Supplies a list of countries through a suspend call.
 */
package app.country

import com.beldevel.country.models.ICountry

interface ICountryListProvider {
    suspend fun fetchCountries(): List<ICountry>
}
