/*
 * Chooses onboarding partners by taking one recommended partner from each given category in turn.
 * It skips partners already chosen and stops when every category runs out or the configured limit
 * is reached. It then emits the partners fetched for the chosen ids, in the order they were
 * picked.
 */
package onboarding

import app.features.FeatureManager
import app.partner4.BenefitsRepository
import app.partner4.PartnerRequestManager
import kotlinx.coroutines.flow.flow

class PartnerSelectionRepository(
    private val benefitsRepository: BenefitsRepository,
    private val partnerRequestManager: PartnerRequestManager,
    private val config: FeatureManager

) : IPartnerSelectionRepository {

    override fun loadPartners(
        ids: List<String>
    ) = flow {
        val recommendedPartnerBenefits = ids.associateWith { category ->
            benefitsRepository.fetchRecommendedBenefits(category)?.recommendedBenefits.orEmpty().toMutableList()
        }.toMutableMap()

        // Zero means no cap; with a limit of 2, once two partners are chosen every category gets
        // null and is cleared, which ends the loop.
        val partnerLimit = config.getInt("onboarding_partner_limit", 0)

        /**
         * Now we need to iterate around all of the lists adding
         * a partner and emptying any lists where there are no recommendations left.
         */
        val selectedPartners = arrayListOf<String>()
        do {

            // Example with no limit: A=[p1,p2] and B=[p1,p3] give p1 and p3 in the first pass and
            // p2 in the second, so the result is [p1,p3,p2].
            recommendedPartnerBenefits.forEach { (category, recommendedBenefits) ->
                val selectedBenefit = if (partnerLimit == 0 || partnerLimit > selectedPartners.size)
                    recommendedBenefits.firstOrNull { !selectedPartners.contains(it.partnerId) }
                else null

                if (selectedBenefit == null) {
                    recommendedPartnerBenefits[category] = arrayListOf()
                } else {
                    selectedPartners.add(selectedBenefit.partnerId ?: "")
                    recommendedBenefits.removeAll { it === selectedBenefit || selectedPartners.contains(it.partnerId) }
                }
            }
        } while (recommendedPartnerBenefits.isNotEmpty() && recommendedPartnerBenefits.values.any { it.isNotEmpty() })

        emit(partnerRequestManager.getPartners(selectedPartners.toTypedArray()))
    }
}
