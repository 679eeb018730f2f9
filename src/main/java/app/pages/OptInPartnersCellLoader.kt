/*
 * Builds the opt-in partners cell for a feed. The BelreTia feed reads subscriptions and the "all"
 * home category reads discovery partners, each only behind its own feature flag. Every other case
 * yields an empty list. Placement and destination come from remote string settings.
 */
package app.pages

import app.optin.OptInPartnersCell
import com.beldevel.features.models.Feature
import com.beldevel.san.content.models.FeedType
import java.util.Collections.emptyList

internal suspend fun ContentManager.optInPartnersCellLoader(feedType: FeedType): OptInPartnersCell {
    val optInPartners = when (feedType) {
        is FeedType.BelreTiaFeed -> {
            if (featureManager.isFeatureEnabled(Feature.BelreTiaOptInPartnerComponentEnabled))
                belreTiaRepository.getSubscriptions()
            else
                emptyList()
        }
        is FeedType.HomeCategory -> {
            // The same "all" category check and flag also gate the destination below, so discovery
            // partners and a destination are only ever set together.
            if (feedType.categoryName == "all" && featureManager.isFeatureEnabled(Feature.DiscoveryFuturesComponentEnabled)) {
                discoveryRepository.requestDiscoveryFuturesSubscriptionPartners()
            } else {
                emptyList()
            }
        }
        else -> emptyList()
    }

    val optPartnersCellPosition = featureManager.getString("discovery_feed_futures_component_position", "below")
    // Any value other than exactly "above", including the default "below", places the cell below
    // the category.
    val isAboveCategory = optPartnersCellPosition == "above"

    val optPartnersDestination = if (feedType is FeedType.HomeCategory &&
            feedType.categoryName == "all" &&
            featureManager.isFeatureEnabled(Feature.DiscoveryFuturesComponentEnabled)) {
        featureManager.getString("discovery_feed_futures_component_destination", "")
    } else {
        ""
    }

    return OptInPartnersCell(isAboveCategory, optPartnersDestination, optInPartners, feedType.value)
}
