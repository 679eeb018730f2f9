/*
 * Renders one benefit as a card tile and opens it when tapped. Construction first injects a
 * handler through the AppComponent.inject extension below, then inflates the layout and checks its
 * three child views. bind fills in the type label, partner logo and benefit name and styles the
 * card. It also installs a click listener that builds an action and an attribution map and hands
 * them to the handler, together with the activity found from the view's context.
 */
package com.beldevel.pages.views.cells.benefits

import app.AppComponent
import quameria.NavigatingQuameRiaHandler
import com.beldevel.pages.createQuameRiaLauncher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.BenefitFeedItemCellBinding
import app.ui.util.findActivity
import app.ui.util.getDimensionPixelSizeOf
import app.ui.util.inflaterOf
import android.content.pm.ApplicationInfo
import quameria.QuameRiaHandler
import com.beldevel.R
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.api.models.RecommendedBenefit
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.BenefitFeedItemPosition
import javax.inject.Inject
import media.ImageRequestCreator
import app.di.AppInjector

class BenefitFeedItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAnr: Int = 0) : CardView(context, attrs, defStyleAnr) {

    /**
     * Holds the flag label, the info label and the logo image, found once in init.
     */
    private val binding: BenefitFeedItemCellBinding

    /**
     * Filled in by the inject call at the start of init; reading it before then would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: QuameRiaHandler

    init {
        // Injection comes first so viewModel is set before any click listener can use it.
        AppInjector.from(context).inject(this)
        val view: View = inflaterOf().inflate(R.layout.benefit_feed_item_cell, this, true)
        // Looks up the required child views and fails on the first one that is missing.
        binding = run {
            // Same scheme as the cell view: missingId names the first child that is not found.
            var missingId = R.id.benefit_item_cell_flag_textview
            val flagTextView: TextView? = ViewBindings.findChildViewById(view, R.id.benefit_item_cell_flag_textview)
            if (flagTextView != null) {
                missingId = R.id.benefit_item_cell_info_textview
                val infoTextView: TextView? = ViewBindings.findChildViewById(view, R.id.benefit_item_cell_info_textview)
                if (infoTextView != null) {
                    missingId = R.id.benefit_item_cell_logo_imageview
                    val logoImageView: ImageView? = ViewBindings.findChildViewById(view, R.id.benefit_item_cell_logo_imageview)
                    if (logoImageView != null) {
                        return@run BenefitFeedItemCellBinding(view, flagTextView, infoTextView, logoImageView)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    fun bind(recommendedBenefit: RecommendedBenefit, feedType: String, benefitPosition: BenefitFeedItemPosition, cellIndex: Int) = with(binding) {
        // Any type other than SCHOLARSHIP or GIVEAWAY gets the offer label.
        val flagText = when (recommendedBenefit.benefitType) {
            BenefitType.SCHOLARSHIP -> resources.getString(R.string.SANTerms_BenefitsScholarship)
            BenefitType.GIVEAWAY -> resources.getString(R.string.SANTerms_BenefitsGiveaway)
            else -> resources.getString(R.string.SANTerms_BenefitsOffer)
        }
        flagTextView.text = flagText
        // Announces partner and label together; for example, partner name "Nova" with a giveaway
        // gives "Nova; " followed by the giveaway string.
        flagTextView.contentDescription = recommendedBenefit.partnerName + "; " + flagText

        // The image request is set up inside apply, and into then loads the logo into
        // logoImageView with no callback.
        ImageRequestCreator().apply {
            context = this@BenefitFeedItemView.context
            imageUrl = recommendedBenefit.logoImageUrl
            centerInside = true
            // Only a debuggable build sets skipMemoryCache.
            if (this@BenefitFeedItemView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                skipMemoryCache = true
            }
        }.into(logoImageView, null)

        infoTextView.text = recommendedBenefit.name
        // Corner radius and elevation are read from dimension resources as whole pixels and
        // applied again on every bind.
        radius = context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
        cardElevation = context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()

        // Add "ATTRIBUTION" to the attribution dictionary
        val attribution = HashMap<String, Any?>()
        // A null benefit id becomes an empty string; a new map is made on each bind and captured
        // by that bind's listener.
        attribution["ATTRIBUTION"] = PartnerJoinAttribution.Benefit(recommendedBenefit.id ?: "", recommendedBenefit.benefitType.type)

        // Each bind replaces the previous listener, so a reused tile reports only its latest
        // benefit, feed type and position.
        this@BenefitFeedItemView.setOnClickListener {
            // If no activity can be found from the context, the click does nothing.
            this@BenefitFeedItemView.context.findActivity()?.let {
                // tileType and categoryName are fixed values; position is the containing cell's
                // index and benefitPosition is the tile's slot in the grid.
                val action = QuameRiaAction(
                    benefit = recommendedBenefit,
                    partnerId = recommendedBenefit.partnerId ?: "",
                    partnerName = recommendedBenefit.partnerName,
                    feedType = feedType,
                    tileType = "recommended-benefits",
                    position = cellIndex,
                    benefitPosition = benefitPosition,
                    rank = recommendedBenefit.rank,
                    categoryName = "partners"
                )
                // This tile always passes isFromFollowList as true.
                viewModel.handleQuameRia(
                    context = it,
                    action = action,
                    analyticsExtra = attribution,
                    isFromFollowList = true
                )
            }
        }
    }
}

/** Members injection: a benefit handler with a launcher of its own. */
fun AppComponent.inject(target: BenefitFeedItemView) {
    // Each tile gets its own new handler with its own launcher, rather than a shared one.
    target.viewModel = NavigatingQuameRiaHandler(createQuameRiaLauncher())
}
