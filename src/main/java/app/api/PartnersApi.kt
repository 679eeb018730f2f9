/*
 * Declares two Retrofit GETs, one for the partner list and one for a single partner, both asking
 * for the versioned JSON media type.
 */
package app.api

import com.beldevel.san.api.models.Partner
import com.beldevel.san.api.models.Partners
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * [PartnersApi] is responsible for getting partners.
 */
interface PartnersApi {

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("partners")
    suspend fun listPartners(): Response<Partners>

    /**
     * The partnerId fills the path segment, and the raw Response comes back, so callers must check
     * its status.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("partners/{partnerId}")
    suspend fun getPartnerById(
        @Path("partnerId") partnerId: String
    ): Response<Partner>
}
