package app.partner4

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IBenefitInfo
import com.beldevel.san.api.models.RecommendedBenefits
import kotlinx.coroutines.flow.Flow

/**
 * A repository that provides means to retrieve or stream partner benefits and partner information.
 */
interface BenefitsRepository {

    /**
     * Retrieve a stream of [IBenefit] for a given info.
     *
     * @param info the information required to request benefit data
     *
     * @return a stream of benefit objects
     */
    fun streamBenefits(info: IBenefitInfo): Flow<IBenefit>

    /**
     * Retrieve the current locale
     */
    fun getLocale(): String

    /**
     * Attempt to fetch and return the recommended benefits for the provided [partnerId]
     * @param partnerId the partner ID to retrieve recommended partners for
     * @return the recommended benefits, or null if there are none
     */
    suspend fun fetchRecommendedBenefits(partnerId: String): RecommendedBenefits?

}
