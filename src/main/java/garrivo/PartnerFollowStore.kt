package garrivo

import com.beldevel.san.partners.models.IPartnerFollowItem
import rx.Observable

/**
 * Follow state is keyed by partner id strings, and every call answers through an Observable.
 */
interface PartnerFollowStore {

    fun clearFollowItems(): Observable<Boolean>
    fun getFollowItems(): Observable<List<IPartnerFollowItem>>
    fun isPartnerFollowed(partnerId: String): Observable<Boolean>
    fun unfollowPartner(partnerId: String): Observable<Boolean>
    fun saveFollowItems(followItems: List<IPartnerFollowItem>): Observable<Boolean>
}
