/*
 * Holds one request's results: the request, the API response, the hydrated partners and posts, and
 * a free-form extras set. Issued defaults to creation time, and PlacementServer uses it to age
 * results out.
 */
package ads

import app.api.PlacementRequest
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.PlacementsResponse
import com.beldevel.san.api.models.Post
import org.joda.time.DateTime

data class PlacementsServing(
    val issued: DateTime = DateTime.now(),
    val request: PlacementRequest,
    val response: PlacementsResponse = PlacementsResponse(),
    val partners: Set<Partner> = emptySet(),
    val posts: List<Post> = emptyList(),
    val extras: MutableSet<Any> = mutableSetOf()
)
