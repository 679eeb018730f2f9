/*
 * Returns the country list from the first source that gives a non-empty result: the search
 * repository, then the fallback provider, then a single country from CountryProvider.
 */
package app.country

import app.content.realm.SearchRepository
import dagger.Lazy
import app.ui.util.toProvider
import com.beldevel.country.FallbackCountryListProvider
import com.beldevel.country.models.ICountry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CountryListProvider(
    private val dataManagerLazy: Lazy<SearchRepository>,
    private val countryListProvider: FallbackCountryListProvider,
    private val countryProvider: CountryProvider
) : ICountryListProvider {

    private val dataManager: SearchRepository by dataManagerLazy.toProvider()

    override suspend fun fetchCountries(): List<ICountry> = withContext(Dispatchers.IO) {
        // require turns an empty list into an exception, so runCatching treats empty and failed
        // fetches alike and moves on to the next source.
        runCatching {
            dataManager.fetchCountries()
                .also { require(it.isNotEmpty()) }
        }.onSuccess { return@withContext it }
        runCatching {
            countryListProvider.fetchCountries()
                .also { require(it.isNotEmpty()) }
        }.onSuccess { return@withContext it }
        return@withContext listOf(countryProvider.getCountry())
    }
}
