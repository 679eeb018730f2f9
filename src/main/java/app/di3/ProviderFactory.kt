/*
 * Maps a numeric provider id to a value drawn from one source provider, casting the source's
 * output to the type that id expects. Some ids wrap the value in a new object, and others return
 * it as is. A source of the wrong type fails with ClassCastException only when get() is called.
 */
package app.di3

import android.content.Context
import android.net.ConnectivityManager
import app.analytics3.FirebaseFeaturesProvider
import app.country.GeolocationApiService
import app.database.CountryRepository
import app.deeplink2.InAppMessageRepositoryImpl
import javax.inject.Provider
import app.di.providers.TypedProvider
import app.feed.cells.BenefitCellProcessor
import app.feed.cells.CompetitionCellProcessor
import app.partner4.CategoryFeedRequestManagerImpl
import app.viewmodel.ViewModelFactory
import com.beldevel.country.FallbackCountryListProvider
import io.realm.RealmConfiguration

class ProviderFactory(val source: Provider<*>, val providerId: Int) : TypedProvider<Any> {

    /**
     * Any id outside 0 to 9, including negative ones, falls to the last branch. For example, id 12
     * returns the source cast to CategoryFeedRequestManagerImpl.
     */
    override fun get(): Any = when (providerId) {
        // Requires the application context to implement AppComponents.
        0 -> ((source.get() as Context).applicationContext as AppComponents).analyticsComponents
        1 -> (source.get() as Context).getConnectivityManager()
        2 -> @Suppress("UNCHECKED_CAST") ViewModelFactory(source.get() as Map<Class<*>, Provider<androidx.lifecycle.ViewModel>>)
        3 -> FallbackCountryListProvider(source.get() as Context)
        4 -> source.get() as GeolocationApiService
        5 -> CountryRepository(source.get() as RealmConfiguration)
        6 -> source.get() as FirebaseFeaturesProvider
        7 -> source.get() as InAppMessageRepositoryImpl
        8 -> CompetitionCellProcessor(source.get() as Context)
        9 -> source.get() as BenefitCellProcessor
        else -> source.get() as CategoryFeedRequestManagerImpl
    }

    companion object {
        /**
         * Looks up the service on applicationContext rather than on the receiver context.
         */
        fun Context.getConnectivityManager(): ConnectivityManager {
            return applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

}
