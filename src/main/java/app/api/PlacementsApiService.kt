/*
 * Fetches ad placements on the IO dispatcher and returns an empty response instead of throwing
 * when the request fails.
 */
package app.api

import com.beldevel.san.api.models.PlacementsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlacementsApiService(val client: PlacementsRetrofitApi) : PlacementsApi {
    override suspend fun getPlacements(request: PlacementRequest): PlacementsResponse =
        withContext(Dispatchers.IO) {
            try {
                val response = client.fetchPlacements(
                    request.place,
                    request.params
                )
                // A non-success status throws IllegalStateException here, and a null body throws
                // at checkNotNull, so the catch below handles both.
                check(response.isSuccessful)
                val body = response.body()
                checkNotNull(body)
            } catch (ex: Throwable) {
                Timber.e(ex, "Error requesting ad placement")
                // The default-constructed response is the fallback after the error is logged.
                PlacementsResponse()
            }
        }
}
