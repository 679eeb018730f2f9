/*
 * Base for partner benefit cards. Subclasses fill the card in bind, and setMargins gives the last
 * cell an 8dp right margin while putting back the layout's own margin on every other cell.
 */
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
     * Cached on the first setMargins call, so a recycled holder that was once last can return to
     * its original margin.
     */
    private var defaultRightMargin: Int? = null

    fun setMargins(cellIndex: Int, numberOfItems: Int) {
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        val baseRightMargin = defaultRightMargin ?: params.rightMargin.also { defaultRightMargin = it }
        // With three items, index 2 gets 8dp; indexes 0 and 1 get the cached margin, and
        // layoutParams is only rewritten when it differs.
        if (cellIndex + 1 == numberOfItems) {
            params.apply {
                rightMargin = 8f.dpToPx()
                itemView.layoutParams = this
            }
        } else if (params.rightMargin != baseRightMargin) {
            params.rightMargin = baseRightMargin
            itemView.layoutParams = params
        }
    }
}
