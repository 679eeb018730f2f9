/*
 * Declares observable streams of subscriptions, featured ids, a single subscription and
 * collections; FuturesLocalDataSource implements it, and each call returns a Flow that callers
 * collect.
 */
package futures.data

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import kotlinx.coroutines.flow.Flow

internal interface FuturesDataSource {
    fun observeSubscriptions(collectionName: String): Flow<List<UDSubscription>>
    fun observeFeaturedIds(): Flow<List<String>>
    fun observeSubscription(subscriptionId: String): Flow<IUDSubscription>
    fun observeCollections(): Flow<List<UDCollection>>
}
