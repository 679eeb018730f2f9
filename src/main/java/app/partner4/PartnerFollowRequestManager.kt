package app.partner4

import account.AccountInfo
import account.UserAccountStore
import app.api.PartnerJoinApi
import app.drawing.BaseAccountComponent
import com.beldevel.san.api.models.PartnerJoinAttribution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [PartnerMembershipService] that manages actual API calls to the backend for handling
 * partner follow/unfollow operations based on network requests. It interacts with the auth and user state
 * providers to supply the user id for each request.
 *
 * Network requests are executed on the IO Dispatcher. A failed request is reported as `false`
 * or as an empty list.
 */
internal class PartnerFollowRequestManager(
    private val partnerFollowApiService: PartnerJoinApi,
    private val authenticationManager: UserAccountStore,
    private val userStateProvider: AccountInfo
) : BaseAccountComponent(), PartnerMembershipService {

    override fun accountStore() = authenticationManager
    override fun accountInfo() = userStateProvider

    override suspend fun leavePartner(partnerId: String) = withContext(Dispatchers.IO) {
        // requireUserId runs inside runCatching, so a missing user id also yields false rather
        // than an exception; runCatching catches every throwable, cancellation included.
        runCatching { partnerFollowApiService.unfollowPartner(requireUserId(), partnerId) }
            .getOrDefault(false)
    }

    override suspend fun joinPartner(partnerId: String, attribution: PartnerJoinAttribution) = withContext(Dispatchers.IO) {
        // This runs outside runCatching, so anything it throws reaches the caller instead of
        // becoming false, unlike a failed join request.
        requireVerifiedUser()
        runCatching { partnerFollowApiService.joinPartner(requireUserId(), partnerId, attribution) }
            .getOrDefault(false)
    }

    override suspend fun getJoinedPartnerIds() = withContext(Dispatchers.IO) {
        // Any failure, including a missing user id, yields an empty list, indistinguishable from
        // following no partners.
        runCatching { partnerFollowApiService.getPartnerFollows(requireUserId()).partnerIds }
            .getOrDefault(emptyList())
    }

    override suspend fun isMember(partnerId: String) = withContext(Dispatchers.IO) {
        // A failed request returns false, the same value as a successful negative answer.
        runCatching { partnerFollowApiService.followPartner(requireUserId(), partnerId) }
            .getOrDefault(false)
    }
}
