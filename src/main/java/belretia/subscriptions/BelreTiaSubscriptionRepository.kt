/*
 * Builds the opt-in subscription list: ids parsed from a feature-flag JSON string are fetched one
 * after another from the futures repository, and the concrete subscriptions among the results
 * become display data.
 */
package belretia.subscriptions

import app.factories.FuturesRepository
import app.features.FeatureManager
import com.google.gson.Gson
import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDSubscription
import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.futures.model.toUDSubscriptionData
import com.beldevel.belretia.models.OptInPartnerIds

class BelreTiaSubscriptionRepository(
    private val featureManager: FeatureManager,
    private val gson: Gson,
    private val futuresRepository: FuturesRepository,
) : SubscriptionDataSource {

    override suspend fun getSubscriptions(): List<UDSubscriptionData> {
        // Only the first two subscription ids are requested
        val keyIds = runCatching {
            // Any parse exception, null result or null id list returns an empty list rather than
            // throwing.
            gson.fromJson(
                featureManager.getString("opt_in_subscription_ids", ""),
                OptInPartnerIds::class.java
            )
        }.getOrNull()?.subscriptionIds ?: return emptyList()

        val subscriptions = mutableListOf<IUDSubscription?>()

        keyIds.take(2).forEach {
            subscriptions.add(
                futuresRepository.requestSubscriptionById(it)
            )
        }

        // Nulls and other result types are dropped, so ids a, b, c with b returning null yield
        // only a's data.
        return subscriptions.filterIsInstance<UDSubscription>().map { subscription ->
            subscription.toUDSubscriptionData()
        }
    }
}
