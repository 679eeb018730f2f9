package app.partner4

import com.beldevel.san.api.models.IPartner

class PartnerOfferManagerImpl(private val partnerRequestManager: PartnerRequestManager) {
  /*
   * Finds the partner that has a benefit with the given offer ID.
   */
  suspend fun lookupPartnerByOffer(offerId: String): IPartner =
    partnerRequestManager.getAllPartners().let {
      // Scans all partners and the first benefit match wins; null benefits count as none, and no
      // match throws IllegalStateException.
      it.firstOrNull { partner -> partner.benefits.orEmpty().any { benefit -> benefit.id == offerId } }
          ?: error("Partner details could not be retrieved")
    }
}
