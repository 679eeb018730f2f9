/*
 * Declares a benefits source with a one-shot suspend request for recommended benefits and a Flow
 * of benefits for given ids and type.
 */
package app.api

import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.RecommendedBenefits
import kotlinx.coroutines.flow.Flow

interface BenefitsApi {

    suspend fun requestRecommendedBenefits(requestParams: Map<String, String>): RecommendedBenefits

    fun streamBenefits(ids: String, type: BenefitType): Flow<IBenefit>
}
