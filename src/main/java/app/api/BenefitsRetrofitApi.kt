/*
 * Retrofit declarations for benefits; each call sends the same versioned Accept header and returns
 * the parsed body directly, so a failing status surfaces as an exception.
 */
package app.api

import com.beldevel.san.api.models.CompetitionBenefit
import com.beldevel.san.api.models.OfferBenefit
import com.beldevel.san.api.models.PerkBenefit
import com.beldevel.san.api.models.RecommendedBenefits
import com.beldevel.san.api.models.ScholarshipBenefit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BenefitsRetrofitApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the relative
     * per-id paths below.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("/benefits/lists/recommended")
    suspend fun fetchRecommendedBenefits(
            @QueryMap requestParams: Map<String, String>
    ): RecommendedBenefits

    /**
     * These four share one URL and differ only in the model the body is parsed into, so callers
     * must pick the one matching the benefit kind.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("benefits/{benefitId}")
    suspend fun fetchPerkBenefit(
        @Path("benefitId") benefitId: String
    ): PerkBenefit

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("benefits/{benefitId}")
    suspend fun fetchScholarshipBenefit(
        @Path("benefitId") benefitId: String
    ): ScholarshipBenefit

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("benefits/{benefitId}")
    suspend fun fetchCompetitionBenefit(
        @Path("benefitId") benefitId: String
    ): CompetitionBenefit

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("benefits/{benefitId}")
    suspend fun fetchOfferBenefit(
        @Path("benefitId") benefitId: String
    ): OfferBenefit
}
