/*
 * Implements PartnerJoinApi over PartnerFollowApi and turns the join, follow and unfollow calls
 * into success flags. Each of these passes the user ID through requireNonBlank, makes one request
 * and reports whether the status was 2xx. Any exception other than CancellationException yields
 * false, and CancellationException is rethrown so that coroutine cancellation still propagates.
 * Fetching the follow list is not wrapped, so its errors reach the caller.
 */
package app.api

import app.ui.util.requireNonBlank
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.api.models.UserPartnerFollows
import kotlin.coroutines.cancellation.CancellationException

class PartnerFollowApiService(private val followApi: PartnerFollowApi) : PartnerJoinApi {
    override suspend fun joinPartner(
        userId: String,
        partnerId: String,
        attribution: PartnerJoinAttribution?
    ): Boolean = runCatching {
        // A null attribution selects the PUT with no body; otherwise the attribution is sent as
        // the request body.
        val response = if (attribution == null) {
            followApi.putFollowWithoutBody(
                userId = userId.requireNonBlank().requireNonBlank(),
                partnerId = partnerId
            )
        } else {
            followApi.putFollow(
                userId = userId.requireNonBlank().requireNonBlank(),
                partnerId = partnerId,
                attribution = attribution
            )
        }

        response.isSuccessful
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

    override suspend fun followPartner(userId: String, partnerId: String): Boolean =
        runCatching {
            // Makes a GET on the follow path, so the result only reports whether that lookup
            // returned 2xx.
            val response = followApi.getFollowStatus(
                userId = userId.requireNonBlank(),
                partnerId = partnerId
            )
            response.isSuccessful
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

    override suspend fun unfollowPartner(userId: String, partnerId: String): Boolean =
        runCatching {
            val response = followApi.deleteFollow(
                userId = userId.requireNonBlank(),
                partnerId = partnerId
            )
            response.isSuccessful
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)

    override suspend fun getPartnerFollows(userId: String): UserPartnerFollows {
        return followApi.getUserFollows(userId.requireNonBlank())
    }
}
