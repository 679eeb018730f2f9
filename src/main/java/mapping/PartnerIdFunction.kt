/*
 * Turns a partner's stored details and its stored benefit rows into one partner model, in the
 * two-argument function shape that RxJava combining operators take.
 */
package mapping

import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.Partner
import com.beldevel.san.userstore.models.PartnerBenefits
import com.beldevel.san.userstore.models.PartnerDetails
import rx.functions.Func2

/**
 * Builds the partner with the given [id] from its locally stored details and benefits.
 */
class PartnerIdFunction(private val id: String) : Func2<PartnerDetails, List<PartnerBenefits>, IPartner> {
    /**
     * The id comes from the constructor, not from details, and the benefits keep the order of the
     * given list.
     */
    override fun call(details: PartnerDetails, benefits: List<PartnerBenefits>): IPartner = Partner(
        id = id,
        name = details.name,
        logoImageUrl = details.logoUrl,
        headerImageUrl = details.headerImageUrl,
        description = details.description,
        benefits = benefits.map {
            // A missing benefit type reaches BenefitType.fromString as an empty string instead of
            // null.
            Benefit(it.id, it.name, BenefitType.fromString(it.benefitType ?: ""), it.url)
        }
    )
}
