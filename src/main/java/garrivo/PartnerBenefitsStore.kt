/*
 * Declares reading and saving a partner's benefits by partner id, both answering through RxJava
 * Observables.
 */
package garrivo

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import rx.Observable

interface PartnerBenefitsStore {

    fun getPartnerBenefits(partnerId: String): Observable<List<PartnerBenefits>>

    fun savePartnerBenefits(
        partnerId: String,
        benefits: List<IBenefit>
    ): Observable<Boolean>
}
