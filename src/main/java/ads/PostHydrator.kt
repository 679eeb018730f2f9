/*
 * Declares one suspending call that builds a PlacementsServing from a PlacementRequest.
 */
package ads

import app.api.PlacementRequest

interface PostHydrator
{
    suspend fun hydratePosts(posts: PlacementRequest): PlacementsServing
}
