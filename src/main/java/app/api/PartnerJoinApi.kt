/*
 * Suspending contract for joining, following and unfollowing partners, each returning a Boolean,
 * and for reading a user's partner follows.
 */
package app.api

import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.api.models.UserPartnerFollows

interface PartnerJoinApi {

    suspend fun joinPartner(userId: String, partnerId: String, joinAttribution: PartnerJoinAttribution?): Boolean

    suspend fun unfollowPartner(partnerId: String, action: String): Boolean

    suspend fun followPartner(partnerId: String, action: String): Boolean

    suspend fun getPartnerFollows(userId: String): UserPartnerFollows
}
