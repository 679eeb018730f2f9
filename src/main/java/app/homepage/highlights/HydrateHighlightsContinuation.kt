/*
 * Hydrates a page of placements through the manager's placementHydrator. It then appends the
 * contentManager's transformed posts to the hydrated extras, using a home-feed highlights request
 * that carries the continuation token, and returns that hydrated object.
 */
package app.homepage.highlights

import ads.PlacementsServing
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.PageRequest

internal suspend fun ContentHighlightsManager.hydrateHighlightsContinuation(
    placements: PlacementsServing,
    continuationToken: String
): PlacementsServing =
    placementHydrator.hydratePlacements(placements).also { hydrated ->
        hydrated.extras.addAll(contentManager.transformPosts(hydrated.posts, PageRequest.Home.Highlights(continuationToken), FeedType.HomeFeed))
    }
