/*
 * Contract for a source that suspends while it loads subscription display data.
 */
package belretia.subscriptions

import com.beldevel.futures.model.UDSubscriptionData

interface SubscriptionDataSource {
    suspend fun getSubscriptions(): List<UDSubscriptionData>
}
