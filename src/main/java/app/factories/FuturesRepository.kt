/*
 * Data source contract for futures: three methods return flows of subscriptions or collections,
 * and one suspends to fetch a single subscription by id, which may be null.
 */
package app.factories

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import kotlinx.coroutines.flow.Flow

interface FuturesRepository {
    fun requestSubscriptionsByCollection(collectionName: String): Flow<List<UDSubscription>>
    fun requestFeaturedSubscriptions(): Flow<List<IUDSubscription>>
    fun requestCollections(): Flow<List<UDCollection>>
    suspend fun requestSubscriptionById(id: String): IUDSubscription?
}
