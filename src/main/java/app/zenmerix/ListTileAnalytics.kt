/*
 * Builds the navigation analytics event for a list tile. A perk tile is first normalised to a
 * PerkListLinkable. Its id and link then fill the base parameters, category, action and label.
 * Partner fields are added only for perk tiles, and the subdomain and non-blank extras are added
 * for every tile.
 */
package app.zenmerix

import app.input.toDeepLink
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.lists.models.IListLinkable
import com.beldevel.lists.models.PerkListLinkable
import com.beldevel.lists.models.tileId
import com.beldevel.lists.models.toPerkListLinkable
import deeplinking.toLinkType

class ListTileAnalytics {

    fun buildListTileEvent(
        linkable: IListLinkable,
        tileType: TileType,
        tileTrackingEventType: TileTrackingEventType,
        extras: Map<String, String> = mapOf()
    ): AnalyticsEvent {
        // derived values
        val mappedModel =
            if (linkable is PerkListLinkable || tileType != TileType.Perk) linkable
            else linkable.toPerkListLinkable()

        // mappedModel is converted only when tileType is Perk and linkable is not already a
        // PerkListLinkable; a null link becomes an empty destination.
        val tileId = mappedModel.tileId
        val tileLinkDestination = mappedModel.link.orEmpty()

        val trackingEvent = AnalyticsEvent(
            "tileId" to tileId,
            "tileType" to tileType,
            "linkDestination" to tileLinkDestination,
            "linkType" to tileLinkDestination.toDeepLink().toLinkType()
        ).apply {
            category = "navigation"
            // The event type appears through its string form; the label embeds the tile id, so id
            // 42 gives list-42.
            action = "List Tile $tileTrackingEventType"
            label = "list-$tileId"

            // Missing perk fields are sent as empty strings rather than left out.
            if (tileType == TileType.Perk) {
                putPairs(
                    *arrayOf(
                        "partnerId" to mappedModel.customerId.orEmpty(),
                        "partner" to mappedModel.customerName.orEmpty(),
                        "perkId" to tileId,
                        "perkSubdomain" to mappedModel.subdomain.orEmpty()
                    )
                )
            }
            // Added for every tile, after any perk-only fields.
            putPairs(
                "subdomain" to "app"
            )
            // Blank extras are not tracked
            putAll(extras.filterValues { it.isNotBlank() })
        }

        return trackingEvent
    }
}
