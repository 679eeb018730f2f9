package app.partner4

import com.beldevel.san.api.models.PartnerJoinAttribution

/**
 * Membership checks and changes for partners, keyed by partner ID string.
 */
interface PartnerMembershipService {

  suspend fun requestPartnerFollowStatus(partnerId: String): Boolean

  suspend fun followPartner(partnerId: String, partnerJoinAttribution: PartnerJoinAttribution): Boolean

  suspend fun requestFollowedPartners(): List<String>

  suspend fun unfollowPartner(partnerId: String): Boolean
}
