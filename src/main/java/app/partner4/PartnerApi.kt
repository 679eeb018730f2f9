/*
 * Declares partner operations as RxJava 1 observables: loading a partner's details and benefit
 * list by partner id, replacing its benefits, and sending a member's verification data.
 */
package app.partner4

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.userstore.models.PartnerBenefits
import com.beldevel.san.userstore.models.PartnerDetails
import rx.Observable

interface PartnerApi {

    fun getPartnerDetails(partnerId: String): Observable<PartnerDetails>

    fun updateBenefits(
        partnerId: String,
        benefits: List<IBenefit>): Observable<Boolean>

    /**
     * Takes no partner id; all five values are passed as plain strings.
     */
    fun submitVerification(email: String,
                           memberID: String,
                           firstName: String,
                           lastName: String,
                           phone: String): Observable<Boolean>

    fun getPartnerBenefits(partnerId: String): Observable<List<PartnerBenefits>>

}
