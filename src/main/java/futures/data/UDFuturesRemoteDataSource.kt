/*
 * Turns each culture code emitted by the LocaleProvider into a remote fetch and emits its result.
 * Every observe method maps that flow with mapLatest, so a new culture code cancels a fetch still
 * running for the previous one. Before each fetch, check throws IllegalStateException when
 * offline, which ends the returned flow with that error.
 */
package futures.data

import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import app.country.LocaleProvider
import app.connectivity.ConnectivityChecker
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Remote data source used for fetching any and all subscription data
 */
@ExperimentalCoroutinesApi
internal class UDFuturesRemoteDataSource(
    private val regionCodeProvider: LocaleProvider,
    private val connectivityManager: ConnectivityChecker,
    private val futuresAPIService: FuturesService
) : FuturesDataSource {
    /**
     * Get the subscriptions of the named collection for the current region.
     */
    override fun observeSubscriptions(collectionName: String): Flow<List<UDSubscription>> {
        return regionCodeProvider.observeCultureCode().mapLatest { regionCode ->
            check(connectivityManager.isConnected())
            // The collection name is fixed for the flow's lifetime, so only a change of region
            // code triggers a refetch.
            futuresAPIService.fetchSubscriptions(regionCode, collectionName)
        }
    }

    override fun observeFeaturedIds(): Flow<List<String>> {
        return regionCodeProvider.observeCultureCode().mapLatest { regionCode ->
            check(connectivityManager.isConnected())
            // Featured ids depend only on the region code.
            futuresAPIService.fetchFeaturedIds(regionCode)
        }
    }

    override fun observeCollections(): Flow<List<UDCollection>> {
        return regionCodeProvider.observeCultureCode().mapLatest { regionCode ->
            check(connectivityManager.isConnected())
            futuresAPIService.fetchCollections(regionCode)
        }
    }

    /**
     * Get detailed information about a subscription.
     */
    override fun observeSubscription(subscriptionId: String): Flow<UDSubscription> {
        return regionCodeProvider.observeCultureCode().mapLatest { regionCode ->
            check(connectivityManager.isConnected())
            // Each region code yields one fetched subscription, emitted as a single value.
            futuresAPIService.fetchSubscriptionById(regionCode, subscriptionId)
        }
    }
}
