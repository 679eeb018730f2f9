/*
 * Reads the configured partner subscription ids from a feature-flag string and parses them as JSON
 * with Gson. It fetches up to two subscriptions from the futures repository and returns their
 * UDSubscriptionData.
 */
package app.homepage.highlights

import com.google.gson.Gson
import com.beldevel.futures.model.UDSubscription
import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.futures.model.toUDSubscriptionData
import com.beldevel.belretia.models.OptInPartnerIds
import app.features.FeatureManager
import app.factories.FuturesRepository

class UDDiscoveryRepository(
    private val featureManager: FeatureManager,
    private val gson: Gson,
    private val futuresRepository: FuturesRepository
) : SubscriptionSource {
    /**
     * Requests run one after another, and any response that is not a UDSubscription is dropped, so
     * the result may hold fewer than two entries.
     */
    override suspend fun requestDiscoveryFuturesSubscriptionPartners(): List<UDSubscriptionData> {
        // Any parse failure yields null, and a null result or null id list makes the method return
        // an empty list.
        val partnerIds = runCatching {
            gson.fromJson(
                featureManager.getString("discovery_feed_futures_subscription_ids", ""),
                OptInPartnerIds::class.java
            )
        }.getOrNull()
        // Only the first two configured subscription ids are requested.
        return partnerIds?.subscriptionIds?.take(2)
            ?.map { subscriptionId -> futuresRepository.requestSubscriptionById(subscriptionId) }
            ?.filterIsInstance<UDSubscription>()
            ?.map { it.toUDSubscriptionData() }
            .orEmpty()
    }
}
