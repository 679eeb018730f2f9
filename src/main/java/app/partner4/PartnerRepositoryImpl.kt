/*
 * Implements PartnerApi by forwarding each call to one of two stores. Benefit reads and writes go
 * to the benefits store, while verification and detail reads go to the details store. Each method
 * returns the store's Observable unchanged, so threading and error behaviour come from the stores.
 */
package app.partner4

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import com.beldevel.san.userstore.models.PartnerDetails
import garrivo.PartnerBenefitsStore
import garrivo.PartnerDetailsStore
import rx.Observable

class PartnerRepositoryImpl(
    private val partnerDetailsRepository: PartnerDetailsStore,
    private val partnerBenefitsRepository: PartnerBenefitsStore
) : PartnerApi {

    override fun updateBenefits(
        partnerId: String,
        partnerBenefits: List<IBenefit>
    ): Observable<Boolean> {
        return partnerBenefitsRepository.savePartnerBenefits(partnerId, partnerBenefits)
    }

    /**
     * The five verification fields reach savePartnerDetails in the order they arrive.
     */
    override fun submitVerification(
        partnerId: String,
        partnerName: String,
        firstName: String,
        lastName: String,
        emailAddress: String
    ): Observable<Boolean> {
        return partnerDetailsRepository.savePartnerDetails(
            partnerId, partnerName, firstName, lastName, emailAddress
        )
    }

    override fun getPartnerBenefits(partnerId: String): Observable<List<PartnerBenefits>> {
        return partnerBenefitsRepository.getPartnerBenefits(partnerId)
    }

    override fun getPartnerDetails(partnerId: String): Observable<PartnerDetails> {
        return partnerDetailsRepository.getPartnerDetails(partnerId)
    }
}
