/*
 * Resolves a cell scope's benefit in fallback order. First comes benefit data embedded in the
 * post, then a built online PERK for shoppable posts that have a subdomain and a perk, then a
 * partner benefit matched by ID. Any exception along the way, including from the requireNotNull
 * calls, is logged as a warning and yields null.
 */
package app.feed.cells

import app.deeplink3.OffersHandler
import com.beldevel.perk.models.Channel
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.getBenefitData
import logging.Logger

internal class BenefitExtractor(
    private val offerDeepLinkParser: OffersHandler
) : BenefitProvider {

    override fun resolveBenefit(cellProcessScope: CellProcessScope): IBenefit? {
        return try {
            cellProcessScope.data.getBenefitData() ?: run {

                if (cellProcessScope.data.shoppable &&
                    !cellProcessScope.subdomain.isNullOrBlank() &&
                    cellProcessScope.perk != null
                ) {
                    // This return exits resolveBenefit itself and skips the partner lookup; the
                    // URL embeds the subdomain and the ONLINE channel.
                    return Benefit(
                        id = requireNotNull(cellProcessScope.perk?.id),
                        name = requireNotNull(cellProcessScope.perk?.name),
                        benefitType = BenefitType.PERK,
                        url = "exampleapp://partners/${cellProcessScope.subdomain}/access/${Channel.ONLINE}"
                    )
                }

                val benefitsFromPartner = cellProcessScope.partner?.benefits.orEmpty()

                // The post's offerId is used only if the partner lists it; otherwise the ID parsed
                // from the scope's link is tried under the same membership test, so an ID missing
                // from the partner's benefits never resolves.
                val benefitId =
                    cellProcessScope.data.offerId?.takeIf { benefitId -> benefitsFromPartner.any { it.id == benefitId } }
                        ?: cellProcessScope.link?.let { link ->
                            offerDeepLinkParser.parseOffersLink(link)?.offerId?.takeIf { benefitId ->
                                benefitsFromPartner.any { it.id == benefitId }
                            }
                        }

                // A null benefitId, or a partner without benefits, makes the run block yield null.
                benefitId?.let {
                    cellProcessScope.partner?.benefits?.firstOrNull { benefit -> benefit.id == it }
                }
            }

        } catch (t: Throwable) {
            Logger.warn(t, "Failed to extract benefit")
            null
        }
    }
}
