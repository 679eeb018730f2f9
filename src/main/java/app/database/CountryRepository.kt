package app.database

import app.country.ICountryListProvider
import com.beldevel.country.CountryNotFoundException
import com.beldevel.country.models.Country
import com.beldevel.country.models.ICountry
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local repository of the countries
 * @param realmConfiguration
 */
class CountryRepository(private val realmConfiguration: RealmConfiguration) : ICountryListProvider {

    /**
     * Fetches the country list.
     * @return the list of [ICountry]
     * @throws CountryNotFoundException if the repository holds no countries
     */
    override suspend fun fetchCountries(): List<ICountry> = withContext(Dispatchers.IO) {
        // use closes the Realm when the block ends, so results are copied out before that.
        Realm.getInstance(realmConfiguration).use { realm ->

            val countries = realm.where(Country::class.java)
                .findAll()

            // Unmanaged copies stay usable after the Realm closes; a null realm gives an empty
            // list.
            val models = countries.realm?.copyFromRealm(countries) ?: emptyList()

            // An empty table is raised as an error rather than returned as an empty list.
            if (models.isEmpty()) {
                throw CountryNotFoundException("Did not find any countries in the repository")
            }

            models
        }
    }
}
