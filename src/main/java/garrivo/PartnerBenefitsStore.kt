package garrivo

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import rx.Observable as ReactiveSingle

interface PartnerBenefitsStore {

    fun getPartnerBenefits(partnerId: String): ReactiveSingle<List<PartnerBenefits>>

    /**
     * Takes IBenefit values for one partner, while reads give back PartnerBenefits lists instead.
     */
    fun savePartnerBenefits(
        partnerId: String,
        benefits: List<IBenefit>
    ): ReactiveSingle<Boolean>
}
