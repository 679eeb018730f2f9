package announcement

import com.beldevel.components.BaseViewModel
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import com.beldevel.san.api.models.BenefitType
import app.deeplink3.OffersHandler
import app.pages.QuameRiaLauncher
import app.partner4.PartnerFollowService
import solviria.PartnerItem
import solviria.SolviRiaItem

/**
 * View-model for a benefit or offer cell
 */

class BenefitCell internal constructor(
    private val partnerFollowService: PartnerFollowService,
    internal val mapper: QuameRiaLauncher,
    internal val analytics: OffersHandler
) : BaseViewModel(), ViewActionHandlerOwner {

    /**
     * This is nullable because setViewActionHandler accepts null, which clears the handler.
     */
    private var viewActionHandler: ViewActionHandler? = null

    /**
     * Until cellData is set, sourceText stays null and benefitType reports OFFER.
     */
    internal var cellData: PartnerItem? = null

    val sourceText: String?
        get() = (cellData as? SolviRiaItem)?.buttonLabel

    // A cell with a non-blank source text is a perk, otherwise an offer
    val benefitType: BenefitType
        get() = if (sourceText.isNullOrBlank()) BenefitType.OFFER else BenefitType.PERK

    /**
     * Set view a handler to the view-model
     * @param handler - a handler to set it
     */
    override fun setViewActionHandler(handler: ViewActionHandler?) {
        viewActionHandler = handler
    }
}
