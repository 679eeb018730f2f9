/*
 * Fetches the inbox ad placement for the current region and user types, then hydrates it. On any
 * failure it logs and returns a PlacementsServing built from the same request.
 */
package app.inbox

import account.joinUserTypeNames
import ads.PlacementsServing
import app.api.PlacementRequest
import logging.Logger

internal suspend fun InboxManager.fetchInboxAd() = runCatching {
    return@runCatching placementServer
        .hydratePosts(
            PlacementRequest.InboxPlacementRequest(regionSource.regionCode.toString(), placementParams.joinUserTypeNames)
        )
        .also { Logger.debug("Received new Inbox PlacementServing: $it") }
        .let { placementHydrator.hydratePlacements(it) }
}.getOrElse { e ->
    Logger.error(e, "Error whilst loading inbox ad placement")
    // The request is rebuilt from the same region and user types, so callers get a request-only
    // result instead of an exception.
    PlacementsServing(
        request = PlacementRequest.InboxPlacementRequest(regionSource.regionCode.toString(), placementParams.joinUserTypeNames)
    )
}
