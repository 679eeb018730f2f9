/*
 * Partner entry combining partner details, analytics naming and a benefit with a name and image
 * URL.
 */
package solviria

import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.content.models.IAnalyticsNameProvider
import com.beldevel.san.content.models.IPartnerDetailsProvider

interface PartnerItem :
        IPartnerDetailsProvider,
        IAnalyticsNameProvider,
        BenefitProvider {

    /**
     * Stays nullable as in BenefitProvider, so a partner need not carry a benefit.
     */
    override val benefit: IBenefit?
    val name: String
    val imageUrl: String

}
