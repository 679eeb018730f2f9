package com.beldevel.pages.categories.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType
import app.ui.util.dpToPx

abstract class AbstractPartnerBenefitViewHolder(
    open val view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(benefit: IBenefit, feedType: FeedType, partner: IPartner?, isBlackoutMode: Boolean)

    /**
     * Only the last cell gets an 8dp right margin, so with 3 items only index 2 changes.
     */
    fun setMargins(cellIndex: Int, numberOfItems: Int) {
        if (cellIndex + 1 == numberOfItems) {
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                rightMargin = 8f.dpToPx()
                // The params are assigned back so the new margin takes effect.
                itemView.layoutParams = this
            }
        }
    }
}
