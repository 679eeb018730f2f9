/*
 * Declares suspending operations to check, join and leave a partner's membership, and to list the
 * IDs of joined partners.
 */
package app.partner4

import com.beldevel.san.api.models.PartnerJoinAttribution

interface PartnerMembershipService {

  suspend fun isMember(partnerId: String): Boolean

  suspend fun joinPartner(partnerId: String, partnerJoinAttribution: PartnerJoinAttribution): Boolean

  suspend fun getJoinedPartnerIds(): List<String>

  suspend fun leavePartner(partnerId: String): Boolean
}
