/*
 * Giveaway-feed benefit card. It reuses the parent's binding of texts and styling, then swaps in
 * its own click listener, which sends a competition-style action to the handler and finishes the
 * hosting activity.
 */
package com.beldevel.pages.categories.views

import android.view.View
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.content.models.QuameRiaAction
import com.beldevel.san.content.models.FeedType
import app.ui.util.findActivity

class CompetitionBenefitViewHolder(
    override val view: View
) : PartnerBenefitViewHolder(view) {

    /**
     * An overload, not an override: the feed type is limited to GiveawayFeed and partner to
     * Nothing?, so only null can be passed.
     */
    fun bind(
        benefit: IBenefit,
        feedType: FeedType.GiveawayFeed,
        partner: Nothing?,
        isBlackoutMode: Boolean,
        sectionHeader: String?,
        sectionTitle: String?,
        moduleName: String?,
        layoutSlot: String?,
        layoutName: String?,
        layoutVariant: String?,
        landingPageId: Long?,
    ) {
        // The parent sets its own click listener here; the setOnClickListener below replaces it,
        // since a view holds only one.
        super.bind(benefit = benefit, feedType, partner, isBlackoutMode)

        val attribution: PartnerJoinAttribution.Benefit = PartnerJoinAttribution.Benefit(
            benefitId = benefit.id.orEmpty(),
            benefitType = benefit.benefitType?.type.orEmpty()
        )

        val quameRiaAttribution: HashMap<String, Any?> =
            hashMapOf("ATTRIBUTION" to attribution)

        // The extra parameters fill the action as they stand: sectionTitle goes to partnerId,
        // sectionHeader to partnerName, moduleName to competitionId, layoutSlot to
        // competitionName, layoutName to competitionState, layoutVariant to competitionTitle and
        // landingPageId to endDate.
        view.setOnClickListener { view ->
            viewModel.handleQuameRia(
                context = view.context,
                action = QuameRiaAction(
                    benefit = benefit,
                    partnerId = sectionTitle.orEmpty(),
                    partnerName = sectionHeader.orEmpty(),
                    feedType = feedType.value,
                    tileType = "benefit",
                    position = layoutPosition,
                    categoryName = "giveaways",
                    competitionId = moduleName,
                    competitionName = layoutSlot,
                    competitionState = layoutName,
                    competitionTitle = layoutVariant,
                    endDate = landingPageId
                ),
                analyticsExtra = quameRiaAttribution,
                isFromFollowList = false
            )
            // Closes the activity that hosts the item after the hand-off; requireNotNull throws if
            // the context resolves to no activity.
            requireNotNull(itemView.context.findActivity()).finish()
        }
    }

}
