/*
 * Serves placement requests through the inherited RequestLruCache, and fetchUncached is the path
 * taken when no cached value is used. That path calls the placements API, hydrates the serving,
 * stamps its issue time and logs counts, and any throwable turns into an empty serving.
 * hydratePosts runs on the IO dispatcher and discards results more than ten seconds old before
 * asking again.
 */
package ads

import app.api.PlacementRequest
import app.api.PlacementsApi
import app.lifecycle.RequestLruCache
import logging.Logger
import com.beldevel.san.api.models.PlacementsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class PlacementServer(
    private val placementHydrator: PlacementHydrator,
    private val placementsAPIService: PlacementsApi
) : RequestLruCache<PlacementRequest, PlacementsServing>(5, 15000), PostHydrator {

    override suspend fun fetchUncached(request: PlacementRequest): PlacementsServing {
        return try {
            val series = placementsAPIService.getPlacements(request)
            // Issued is stamped after hydration, so a result's age counts from when it was
            // completed rather than from when the request started.
            PlacementsServing(request = request, response = series).let { serving ->
                placementHydrator.hydratePlacements(serving).copy(issued = DateTime.now()).also {
                    Logger.log("=> Placement request: ${serving.request}")
                    Logger.log("<= Placements count: ${serving.response.placements.count()}")
                    Logger.log("<= Posts count: ${it.posts.count()}")
                }
            }
        }
        catch (th: Throwable) {
            // This fallback's issued time defaults to now, so hydratePosts treats it as fresh.
            PlacementsServing(
                request = request,
                response = PlacementsResponse()
            )
        }
    }

    override suspend fun hydratePosts(request: PlacementRequest): PlacementsServing = withContext(Dispatchers.IO) {
        pooledRequest(request).let {
            // Results older than ten seconds are dropped from the cache and requested again.
            if (it.issued.isBefore(DateTime.now().minusSeconds(10))) {
                // Removing the entry first keeps the recursive pooledRequest from returning the
                // same stale serving; for example, a serving issued 12 seconds ago fails the check
                // and is fetched again.
                cache.remove(request)
                hydratePosts(request)
            }
            else {
                it
            }
        }
    }
}
