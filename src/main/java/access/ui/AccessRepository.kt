package access.ui

import com.beldevel.access.models.AccessResponse
import com.beldevel.access.models.OfferAccessResponse
import com.beldevel.perk.models.Channel
import kotlinx.coroutines.flow.Flow
import rx.Observable

/**
 * Provides access requests for perks and offers.
 */
interface AccessRepository {

    /**
     * Indicates whether access requests are available.
     */
    fun isAvailable(): Boolean

    /**
     * Requests access to a perk.
     *
     * @param perkId identifies the requested perk.
     * @param channel the channel the request originated from.
     * @param forceNewCode whether a new code should be requested.
     */
    fun requestAccess(perkId: String, channel: Channel?, forceNewCode: Boolean = false): Observable<AccessResponse>


    /**
     * Requests offer access based on the supplied partner ID.
     *
     * @param partnerId identifies the partner whose offer is requested.
     */
    fun requestOfferAccess(partnerId: String): Flow<OfferAccessResponse>

}
