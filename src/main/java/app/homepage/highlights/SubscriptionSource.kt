/*
 * Contract for suspending retrieval of discovery futures subscription partners.
 */
package app.homepage.highlights

import com.beldevel.futures.model.UDSubscriptionData

interface SubscriptionSource {
    suspend fun requestDiscoveryFuturesSubscriptionPartners(): List<UDSubscriptionData>
}
