/*
 * Suspending contract turning one PlacementRequest into a PlacementsResponse.
 */
package app.api

import com.beldevel.san.api.models.PlacementsResponse

interface PlacementsApi {

    suspend fun getPlacements(placementRequest: PlacementRequest): PlacementsResponse
}
