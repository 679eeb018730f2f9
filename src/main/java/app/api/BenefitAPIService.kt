/*
 * Adapts BenefitsRetrofitApi to BenefitsApi. Recommended benefits pass straight through, while a
 * single benefit is fetched from the endpoint that matches its BenefitType.
 */
package app.api

import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.RecommendedBenefits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BenefitAPIService(private val api: BenefitsRetrofitApi) : BenefitsApi {

    override suspend fun requestRecommendedBenefits(queries: Map<String, String>): RecommendedBenefits {
        return api.fetchRecommendedBenefits(queries)
    }

    override fun streamBenefits(benefitId: String, benefitType: BenefitType): Flow<IBenefit> {
        // This is a cold flow, so nothing is requested until it is collected. It then emits
        // exactly one item, and flowOn runs the request on the IO dispatcher.
        return flow {
            when (benefitType) {
                BenefitType.PERK -> emit(api.fetchPerkBenefit(benefitId))
                BenefitType.OFFER -> emit(api.fetchOfferBenefit(benefitId))
                BenefitType.GIVEAWAY -> emit(api.fetchCompetitionBenefit(benefitId))
                BenefitType.SCHOLARSHIP -> emit(api.fetchScholarshipBenefit(benefitId))
                // UNKNOWN has no endpoint, so collecting the flow fails with an exception.
                BenefitType.UNKNOWN -> throw IllegalStateException()
            }
        }.flowOn(Dispatchers.IO)
    }
}
