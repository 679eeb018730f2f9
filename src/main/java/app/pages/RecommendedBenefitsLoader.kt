/*
 * Fetches recommended benefits only for a Home page that is not a Subcategory, and only when the
 * benefits spacing setting is positive. Every other case, and a null fetch result, yields a
 * default-constructed RecommendedBenefits.
 */
package app.pages

import com.beldevel.san.api.models.RecommendedBenefits
import com.beldevel.san.content.models.PageRequest

internal suspend fun ContentManager.recommendedBenefitsLoader(pageRequest: PageRequest): com.beldevel.san.api.models.RecommendedBenefits
 = when (pageRequest) {
    is PageRequest.Home.Subcategory -> RecommendedBenefits()
    is PageRequest.Home -> {
        if (featureManager.getInt("number_of_posts_between_benefits", 0) > 0)
            benefitRequestManager.fetchRecommendedBenefits(pageRequest.categoryName) ?: RecommendedBenefits()
        else
            RecommendedBenefits()
    }

    else -> RecommendedBenefits()
}
