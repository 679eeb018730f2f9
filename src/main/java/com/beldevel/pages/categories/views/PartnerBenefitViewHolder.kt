/*
 * Binds one benefit card. The init block injects the click handler, and each bind rebuilds the
 * view binding for the blackout or normal card, applies blackout colours, and fills the type
 * label, action text and title. It then sets a click listener that passes a QuameRiaAction with
 * attribution to the handler. The extension at the end supplies that handler.
 */
package com.beldevel.pages.categories.views

import app.AppComponent
import quameria.NavigatingQuameRiaHandler
import com.beldevel.pages.createQuameRiaLauncher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import quameria.QuameRiaHandler
import com.beldevel.R
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.FeedType
import com.beldevel.uicomponents.messagestyleview.UnidaysCardView
import app.binding.CardAltBinding
import app.binding.CardBinding
import app.binding.PartnerBenefitsBinding
import app.ui.util.contextOf
import app.ui.util.getColorCompat
import app.ui.util.resourcesOf
import app.di.AppInjector
import javax.inject.Inject

open class PartnerBenefitViewHolder(
    override val view: View
) : AbstractPartnerBenefitViewHolder(view = view) {

    /**
     * Assigned by the AppComponent.inject extension below, which builds a new handler with its own
     * launcher for each holder.
     */
    @Inject
    lateinit var viewModel: QuameRiaHandler

    /**
     * Assigned only in setupViewBinding, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: PartnerBenefitsBinding

    lateinit var binding: ViewBinding

    /**
     * Runs during construction, so the handler is in place before any bind.
     */
    init {
        AppInjector
            .from(contextOf)
            .inject(this)
    }

    override fun bind(benefit: IBenefit, feedType: FeedType, partner: IPartner?, isBlackoutMode: Boolean) {
        // Must run first: it assigns content, which setBlackoutMode and the rest of bind read.
        binding = setupViewBinding(isBlackoutMode)
        if (isBlackoutMode) setBlackoutMode()

        // Scholarship and giveaway get their own labels; any other type, null included, uses the
        // offer label.
        val benefitTypeText = when (benefit.benefitType) {
            BenefitType.SCHOLARSHIP -> resourcesOf.getString(R.string.SANTerms_BenefitsScholarship)
            BenefitType.GIVEAWAY -> resourcesOf.getString(R.string.SANTerms_BenefitsGiveaway)
            else -> resourcesOf.getString(R.string.SANTerms_BenefitsOffer)
        }
        content.benefitTypeText.apply {
            text = benefitTypeText
            // With a null partner the name part is empty, leaving just the separator before the
            // label.
            contentDescription = "${partner?.name.orEmpty()}; $benefitTypeText"
        }

        content.benefitActionText.apply {
            // In blackout mode the border background from setBlackoutMode is kept; otherwise the
            // standard background is set again on each bind.
            if (!isBlackoutMode) background = ContextCompat.getDrawable(contextOf, R.drawable.benefit_action_button_background)
            text = when (benefit.benefitType) {
                BenefitType.GIVEAWAY -> resourcesOf.getString(R.string.benefit_action_giveaway)
                BenefitType.SCHOLARSHIP -> resourcesOf.getString(R.string.benefit_action_scholarship)
                else -> contextOf.getString(R.string.benefit_action_teaser)
            }
        }

        // Benefit id and type fall back to empty strings when null.
        val attribution: PartnerJoinAttribution.Benefit = PartnerJoinAttribution.Benefit(
            benefitId = benefit.id.orEmpty(),
            benefitType = benefit.benefitType?.type.orEmpty()
        )

        val quameRiaAttribution: HashMap<String, Any?> =
            hashMapOf("ATTRIBUTION" to attribution)

        // Captures this bind's benefit and partner, and rebinding replaces it; layoutPosition is
        // read when the card is clicked, not at bind time.
        view.setOnClickListener { view ->
            viewModel.handleQuameRia(
                context = view.context,
                action = QuameRiaAction(
                    benefit = benefit,
                    partnerId = partner?.id.orEmpty(),
                    partnerName = partner?.name.orEmpty(),
                    feedType = feedType.value,
                    tileType = "benefit",
                    position = layoutPosition,
                    categoryName = "partners",
                ),
                analyticsExtra = quameRiaAttribution,
                isFromFollowList = false
            )
        }

        content.benefitTitleText.apply {
            text = benefit.name
        }
    }

    /**
     * Both branches bind the benefits content from the R.id.content child and differ only in the
     * card binding type. A missing child throws NullPointerException naming the id, and a root
     * that is not a UnidaysCardView fails the cast.
     */
    private fun setupViewBinding(isBlackoutMode: Boolean): ViewBinding = when {
        isBlackoutMode -> {
            val resultRoot = ViewBindings.findChildViewById<View>(view, R.id.content)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.content)
                )
            val partnerBenefits = PartnerBenefitsBinding.bind(resultRoot)
            val cardBinding = CardAltBinding(view as UnidaysCardView, partnerBenefits)
            content = partnerBenefits
            cardBinding
        }
        else -> {
            val resultRoot = ViewBindings.findChildViewById<View>(view, R.id.content)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.content)
                )
            val partnerBenefits = PartnerBenefitsBinding.bind(resultRoot)
            val cardBinding = CardBinding(view as UnidaysCardView, partnerBenefits)
            content = partnerBenefits
            cardBinding
        }
    }

    /**
     * Turns all three texts white and swaps the action background for the white-border selector;
     * open for subclasses.
     */
    open fun setBlackoutMode() {
        val textColor = getColorCompat(contextOf, R.color.white)
        content.benefitTypeText.apply {
            setTextColor(textColor)
        }
        content.benefitTitleText.apply {
            setTextColor(textColor)
        }
        content.benefitActionText.apply {
            background = ContextCompat.getDrawable(contextOf, R.drawable.secondary_white_border_background_selector)
            setTextColor(textColor)
        }
    }
}

/** Members injection: a benefit handler with a launcher of its own. */
fun AppComponent.inject(target: PartnerBenefitViewHolder) {
    // Each call builds a new handler around a launcher from createQuameRiaLauncher.
    target.viewModel = NavigatingQuameRiaHandler(createQuameRiaLauncher())
}
