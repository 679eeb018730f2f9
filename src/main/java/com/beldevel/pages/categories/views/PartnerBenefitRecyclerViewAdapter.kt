/*
 * Lists a partner's benefits and pads short lists with empty cards. The item count is the benefit
 * count plus padding. Positions past the list report the empty view type, and onCreateViewHolder
 * picks a holder and layout from that type and the blackout flag.
 */
package com.beldevel.pages.categories.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType

class PartnerBenefitRecyclerViewAdapter : RecyclerView.Adapter<AbstractPartnerBenefitViewHolder>() {

    var partner: IPartner? = null
    /**
     * Read in both onCreateViewHolder and onBindViewHolder; these setters do not notify the
     * adapter.
     */
    var isBlackoutMode: Boolean = false

    /**
     * Mutated directly by callers, who must notify the adapter of changes.
     */
    val benefits = mutableListOf<IBenefit>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractPartnerBenefitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == EMPTY_STATE && isBlackoutMode -> PartnerBenefitEmptyViewHolder(
                view = inflater.inflate(R.layout.card_partner_page_benefit_empty_blackout, parent, false)
            )
            viewType == EMPTY_STATE -> PartnerBenefitEmptyViewHolder(
                view = inflater.inflate(R.layout.card_partner_page_benefit_empty, parent, false)
            )
            isBlackoutMode -> PartnerBenefitViewHolder(
                view = inflater.inflate(R.layout.card_partner_page_benefit_item_blackout, parent, false)
            )
            else -> PartnerBenefitViewHolder(
                view = inflater.inflate(R.layout.card_partner_page_benefit_item, parent, false)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With two benefits the count is 3, and position 2 gives 3 > 2, so it is an empty card.
        return if (position + 1 > benefits.size) {
            EMPTY_STATE
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: AbstractPartnerBenefitViewHolder, position: Int) {
        // getOrNull skips binding for padding rows, but setMargins still runs for every row, so
        // the last card, even an empty one, gets the 8dp margin.
        benefits.getOrNull(position)?.let {
            holder.bind(benefit = it, feedType = FeedType.Partner, partner = partner, isBlackoutMode = isBlackoutMode)
        }
        holder.setMargins(position, itemCount)
    }

    /**
     * Throws IndexOutOfBoundsException for padding positions.
     */
    fun getItem(position: Int): IBenefit {
        return benefits[position]
    }

    // Pads the list with empty cards so that at least three cards are shown.
    private fun getPositionOffset(): Int {
        // One benefit gives 2 padding cards (3 rows); zero gives 3 empty cards; five gives none.
        return if (benefits.size > 3) {
            0
        } else {
            3 - benefits.size
        }
    }

    override fun getItemCount(): Int {
        return benefits.size + getPositionOffset()
    }

    companion object {
        /**
         * Only needs to differ from 0, the type used for real benefits.
         */
        private const val EMPTY_STATE = 46565165
    }
}
