/*
 * Placeholder card for padding rows: bind does nothing, so it shows only its inflated layout,
 * while margins still come from the base setMargins.
 */
package com.beldevel.pages.categories.views

import android.view.View
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType

class PartnerBenefitEmptyViewHolder(
    override val view: View
) : AbstractPartnerBenefitViewHolder(view = view) {

    override fun bind(benefit: IBenefit, feedType: FeedType, partner: IPartner?, isBlackoutMode: Boolean) {

    }
}
