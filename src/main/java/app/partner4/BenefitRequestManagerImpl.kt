/*
 * Wraps a benefits API: it streams benefits for one benefit info on the IO dispatcher, and it
 * fetches recommended benefits for a category, sending a flag string read from the feature manager
 * with the request. Recommended entries that lack an id, name, url or partner id are reported to
 * the error reporter and dropped, so the call does not fail because of them.
 */
package app.partner4

import app.analytics.ErrorReporter
import app.api.BenefitsApi
import app.features.FeatureManager
import app.ui.util.toProvider
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IBenefitInfo
import com.beldevel.san.api.models.RecommendedBenefits
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@FlowPreview
class BenefitRequestManagerImpl(
    private val benefitAPIService: BenefitsApi,
    featureManagerLazy: Lazy<FeatureManager>,
    private val crashlyticsWrapper: ErrorReporter
) : BenefitsRepository {

    /**
     * Resolved through the Lazy on first use, so the feature manager is not needed when the
     * repository is built.
     */
    private val featureManager by featureManagerLazy.toProvider()

    override fun streamBenefits(
        benefitInfo: IBenefitInfo
    ): Flow<IBenefit> = flow {
        // A null id or benefit type returns from the flow block before anything is emitted, so the
        // collector gets an empty flow that completes normally.
        emitAll(benefitAPIService.streamBenefits(benefitInfo.id ?: return@flow, benefitInfo.benefitType ?: return@flow))
    }.flowOn(Dispatchers.IO)

    override fun getLocale(): String {
        // Returns the same flag value that fetchRecommendedBenefits sends as "flag", with "A"
        // passed as the default.
        return featureManager.getString("recommended_benefit_algorithm", "A")
    }

    override suspend fun fetchRecommendedBenefits(category: String): RecommendedBenefits? {
        val algorithm = featureManager.getString("recommended_benefit_algorithm", "A")

        val recommendedBenefits = benefitAPIService.requestRecommendedBenefits(
            mapOf(
                "flag" to algorithm,
                "category" to category
            )
        )

        return RecommendedBenefits(
            recommendedBenefits.recommendedBenefits.filter { recommendedBenefit ->
                val id = recommendedBenefit.id
                val name = recommendedBenefit.name
                val url = recommendedBenefit.url
                val partnerId = recommendedBenefit.partnerId
                // An entry is kept only when all four fields are non-null and non-empty, so, for
                // example, an entry whose url is "" fails the check.
                val isValid = id?.isNotEmpty() == true && name?.isNotEmpty() == true &&
                        url?.isNotEmpty() == true && partnerId?.isNotEmpty() == true
                if (!isValid) {
                    // The rejected entry is reported as an IllegalArgumentException rather than
                    // thrown, so it is dropped and the valid entries are still returned.
                    crashlyticsWrapper.report(
                        IllegalArgumentException(
                            "Invalid recommended benefit: id: ${recommendedBenefit.id}, " +
                                    "name: ${recommendedBenefit.name}, " +
                                    "url: ${recommendedBenefit.url}, " +
                                    "partnerId: ${recommendedBenefit.partnerId}"
                        )
                    )
                }
                isValid
            }
        )
    }
}
