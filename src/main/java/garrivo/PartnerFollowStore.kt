package garrivo

import com.beldevel.san.partners.models.IPartnerFollowItem
import rx.Observable as ReactiveSingle

/**
 * Follow state is keyed by partner id strings, and every call answers through a ReactiveSingle.
 */
interface PartnerFollowStore {

    fun clearFollowItems(): ReactiveSingle<Boolean>
    fun getFollowItems(): ReactiveSingle<List<IPartnerFollowItem>>
    fun isPartnerFollowed(partnerId: String): ReactiveSingle<Boolean>
    fun unfollowPartner(partnerId: String): ReactiveSingle<Boolean>
    fun saveFollowItems(followItems: List<IPartnerFollowItem>): ReactiveSingle<Boolean>
}
