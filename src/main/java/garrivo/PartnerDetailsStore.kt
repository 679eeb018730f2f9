/*
 * Declares reading a partner's details and saving them by partner id, with results delivered as
 * RxJava Observables.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import rx.Observable

interface PartnerDetailsStore {

    fun getPartnerDetails(partnerId: String): Observable<PartnerDetails>

    fun savePartnerDetails(
        partnerId: String,
        shortDescription: String,
        bio: String?,
        name: String?,
        imageUrl: String?
    ): Observable<Boolean>
}
