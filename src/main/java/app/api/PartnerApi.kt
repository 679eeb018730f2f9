package app.api

import com.beldevel.san.api.models.Partner

/**
 * [PartnerApi] specifies operations that retrieve information on partners.
 */
interface PartnerApi {

    /**
     * Gets a list of [Partner]s.
     */
    suspend fun getPartners2(): List<Partner>

    /**
     * Gets a specific [Partner] by its ID.
     * @param partnerId The ID of the [Partner] to get.
     * @return the requested [Partner].
     */
    suspend fun getPartner(partnerId: String): Partner
}
