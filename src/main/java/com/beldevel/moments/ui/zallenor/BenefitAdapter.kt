/*
 * RecyclerView adapter that shows benefits as cells with a fixed flag label, the benefit name and
 * a partner logo, and reports views and clicks to a BenefitEvents listener. The list lives in an
 * AsyncListDiffer: new lists submitted through it are diffed off the main thread with
 * DiffCallback, then item updates are dispatched to this adapter. onCreateViewHolder hands each
 * holder the listener's click method, and onBindViewHolder reports a view before binding.
 */
package com.beldevel.moments.ui.zallenor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldevel.R
import com.beldevel.moments.data.BenefitWithPartnerDetails

internal class BenefitAdapter(private val benefitEvents: BenefitEvents) : RecyclerView.Adapter<BenefitAdapter.BenefitHolder>() {

    /**
     * benefitViewed fires on every bind, so one benefit can be reported several times as its cell
     * scrolls back into view or is rebound.
     */
    interface BenefitEvents {

        fun benefitViewed(benefit: BenefitWithPartnerDetails)

        fun benefitClicked(benefit: BenefitWithPartnerDetails)
    }

    /**
     * Public so the owner can submit lists; getItemCount and getData both read currentList,
     * keeping count and positions in step.
     */
    val asyncListDiffer = AsyncListDiffer(this, DiffCallback)

    override fun getItemCount() = asyncListDiffer.currentList.size

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        val benefit = getData()[position]

        benefitEvents.benefitViewed(benefit)

        holder.bind(benefit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHolder {
        // The holder gets a bound reference to benefitClicked, not the adapter itself.
        val benefitHolder = BenefitHolder(benefitEvents::benefitClicked, LayoutInflater.from(parent.context).inflate(R.layout.benefit_cell, parent, false))

        return benefitHolder
    }

    private fun getData() = asyncListDiffer.currentList

    class BenefitHolder(
        private val benefitClick: (BenefitWithPartnerDetails) -> Unit,
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder and cached, since holders are reused; !! fails fast
         * if the layout lacks the id.
         */
        private val flagTextView by lazy { itemView.findViewById<TextView>(R.id.benefit_item_cell_flag_textview)!! }
        private val logoImageView by lazy { itemView.findViewById<ImageView>(R.id.benefit_item_cell_logo_imageview)!! }
        private val infoTextView by lazy { itemView.findViewById<TextView>(R.id.benefit_item_cell_info_textview)!! }

        /**
         * with() scopes to offerBenefit, so name below is the benefit's name, while the logo URL
         * comes from the wrapper.
         */
        fun bind(benefitWithPartnerDetails: BenefitWithPartnerDetails) = with(benefitWithPartnerDetails.offerBenefit) {

            // Every cell shows this same literal.
            flagTextView.text = "Exclusive Offer"
            infoTextView.text = name

            Glide.with(logoImageView)
                    .load(benefitWithPartnerDetails.logoUrl)
                    .centerInside()
                    .dontAnimate()
                    .into(logoImageView)

            // The listener is replaced on each bind, so a recycled view reports the benefit it
            // currently shows.
            itemView.setOnClickListener { benefitClick.invoke(benefitWithPartnerDetails) }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<BenefitWithPartnerDetails>() {
        /**
         * Identity is the offer benefit id, so an item whose id survives is updated in place, not
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: BenefitWithPartnerDetails, newItem: BenefitWithPartnerDetails) = oldItem.offerBenefit.id == newItem.offerBenefit.id

        /**
         * Any inequality under == rebinds that cell, which also triggers another benefitViewed
         * call.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BenefitWithPartnerDetails, newItem: BenefitWithPartnerDetails) = oldItem == newItem
    }
}
