/*
 * Declares suspending partner lookups for several IDs, a single ID, or all partners.
 */
package app.partner4

import com.beldevel.san.api.models.IPartner

interface PartnerRequestManager {
  suspend fun getPartners(partnerIds: Array<out String>): List<IPartner>
  suspend fun getPartner(partnerId: String): IPartner
  suspend fun getAllPartners(): List<IPartner>
}
