/*
 * Produces one dependency from a wrapped delegate, picked by providerIndex. Most branches treat
 * the delegate as a javax.inject Provider, call get() and cast the result to the type that index
 * expects. Some branches wrap the result instead, as a CategoryRepository, a BenefitExtractor or
 * an AccountManager. Any index outside 0 to 8 reads configSource from a ServiceBundle. A delegate
 * or value of the wrong type throws ClassCastException at get().
 */
package app.di2

import android.accounts.AccountManager
import android.content.Context
import app.di3.AnalyticsComponents
import app.database.CategoryRepository
import app.partner4.BenefitRequestManagerImpl
import app.feed.cells.BenefitExtractor
import com.beldevel.country.GeolocatedCountryStore
import app.factories.FuturesUseCaseImpl
import javax.inject.Provider
import io.realm.RealmConfiguration
import app.deeplink3.OffersHandler
import ads.PlacementServer
import app.di.providers.TypedProvider
import app.data.realm.RealmConfigs
import app.services.ServiceBundle

internal class ServiceProviderFactory(
    private val delegate: Any,
    private val providerIndex: Int
) : TypedProvider<Any> {
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                (delegate as Provider<*>).get() as PlacementServer
            }
            1 -> {
                // Returns only the analytics member of the components, not the components
                // themselves.
                val components = (delegate as Provider<*>).get() as AnalyticsComponents
                components.analytics
            }
            2 -> {
                getAccountManager((delegate as Provider<*>).get() as Context)
            }
            3 -> {
                (delegate as Provider<*>).get() as GeolocatedCountryStore
            }
            4 -> {
                val configuration = (delegate as Provider<*>).get() as RealmConfiguration
                RealmConfigs.realmConfig
                // A new CategoryRepository is built from the provided configuration on each get()
                // call.
                CategoryRepository(configuration)
            }
            5 -> {
                (delegate as Provider<*>).get() as FuturesUseCaseImpl
            }
            // Returns the provider's value untyped; a null value throws NullPointerException.
            6 -> {
                (delegate as Provider<*>).get()!!
            }
            7 -> {
                BenefitExtractor((delegate as Provider<*>).get() as OffersHandler)
            }
            8 -> {
                (delegate as Provider<*>).get() as BenefitRequestManagerImpl
            }
            else -> {
                (delegate as ServiceBundle).configSource
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<*>): ServiceProviderFactory {
            // Always uses index 8, so the factory's get() casts the provider's value to
            // BenefitRequestManagerImpl.
            return ServiceProviderFactory(provider, 8)
        }

        @JvmStatic
        fun getAccountManager(context: Context): AccountManager {
            // Goes through the application context, so the manager does not keep the caller's
            // context. "account" is the platform's account service name.
            return context.applicationContext.getSystemService("account") as AccountManager
        }
    }
}
