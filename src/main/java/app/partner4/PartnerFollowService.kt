/*
 * Declares suspending operations to check, change and list which partners are followed. Follow and
 * unfollow calls report success as a Boolean, and the batch call reports one result per partner.
 */
package app.partner4

import app.attribution.AttributionParams

interface PartnerFollowService {
  suspend fun isFollowing(partnerId: String): Boolean
  suspend fun isFollowingAtLeast(count: Int): Boolean
  suspend fun unfollowPartner(partnerId: String): Boolean
  suspend fun isFollowing(partnerId: String, shouldUseCachedValue: Boolean, shouldCheckForVerifiedUser: Boolean): Boolean
  /**
   * Returns a map keyed by partner ID. Attribution is passed as a function that takes
   * AttributionParams, not as a ready value.
   */
  suspend fun followPartners(partnerIds: Array<out String>, attributionParams: (AttributionParams) -> Unit): Map<String, Boolean>
  suspend fun followPartner(partnerId: String, attributionParams: (AttributionParams) -> Unit): Boolean
  /**
   * Both flags default to false, so a bare call uses neither option.
   */
  suspend fun getFollowedPartnerIds(all: Boolean = false, fetchFromApi: Boolean = false): List<String>
}
