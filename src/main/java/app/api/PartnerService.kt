/*
 * Wraps the partner list and single-partner calls on the IO dispatcher, mapping 404 to
 * PartnerNotFoundException and any other failure to IllegalArgumentException before unwrapping the
 * body.
 */
package app.api

import com.beldevel.san.api.client.exceptions.PartnerNotFoundException
import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Partners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class PartnerService(
        private val api: PartnersApi
) : PartnerApi {

    /**
     * Returns only the list inside the Partners wrapper; a null body fails the cast.
     */
    override suspend fun getPartners2() = withContext(Dispatchers.IO) {
        val response = api.listPartners()
        // 404 is checked first because it is also unsuccessful and would otherwise fall into the
        // generic failure below.
        if (response.code() == 404) {
            throw PartnerNotFoundException()
        }
        if (!response.isSuccessful) {
            throw IllegalArgumentException("Partners request wasn't successful")
        }
        (response.body() as Partners).partners
    }

    override suspend fun getPartner(partnerId: String) = withContext(Dispatchers.IO) {
        val response = api.getPartnerById(partnerId)
        // Same ordering as above, but the exception carries the requested id.
        if (response.code() == 404) {
            throw PartnerNotFoundException(partnerId)
        }
        if (!response.isSuccessful) {
            throw IllegalArgumentException("Partners request partnerId=$partnerId) wasn't successful")
        }
        response.body() as Partner
    }
}
