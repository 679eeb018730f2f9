/*
 * Lists products, each with its image, partner logo, title, offer price and struck-through
 * original price. Items come from the public differ, whose currentList backs the count, the stable
 * ids and binding. Each bind reports the product as viewed through ProductEvents. A tap reports it
 * as clicked through the function each holder receives when created. Both the stable ids and the
 * diff identity come from partnerGroupKey(), so products with equal keys count as the same row.
 */
package com.beldevel.moments.ui.zallenor

import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beldevel.R
import com.beldevel.moments.data.ProductWithPartnerLogo

class ProductAdapter(private val productEvents: ProductEvents) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    val asyncListDiffer = AsyncListDiffer(this, DiffCallback)

    private val data: List<ProductWithPartnerLogo>
        get() = asyncListDiffer.currentList

    override fun getItemCount() = asyncListDiffer.currentList.size

    init {
        // Stable ids let RecyclerView keep each row's views matched to a product across updates,
        // using getItemId below.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the key's Int hashCode widened to Long, so it always stays within Int range.
        return data[position].partnerGroupKey().hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = data[position]
        // This fires on every bind, so a product that scrolls back into view or is rebound after a
        // change is reported again.
        productEvents.viewed(product)
        holder.bind(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            productEvents::clicked,
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_drop_product, parent, false)
        )
    }

    class ProductViewHolder(
        private val productClicked: (product: ProductWithPartnerLogo) -> Unit,
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up on first use, and !! throws at that point if the layout lacks the
         * id.
         */
        private val productImageView by lazy { itemView.findViewById<ImageView>(R.id.productImage)!! }
        private val productTitle by lazy { itemView.findViewById<TextView>(R.id.productName)!! }
        private val productPrice by lazy { itemView.findViewById<TextView>(R.id.productPrice)!! }
        private val productOriginalPrice by lazy { itemView.findViewById<TextView>(R.id.productOriginalPrice)!! }
        private val partnerImage by lazy { itemView.findViewById<ImageView>(R.id.partnerLogo)!! }

        fun bind(product: ProductWithPartnerLogo) {
            Glide.with(productImageView)
                .load(product.imageUrls.first())
                .into(productImageView)

            Glide.with(partnerImage)
                .load(product.partnerLogo)
                .centerInside()
                .dontAnimate()
                .into(partnerImage)

            productTitle.text = product.title
            productPrice.text = product.offerPrice
            // The span covers the whole original price, so all of its text is struck through.
            productOriginalPrice.text = buildSpannedString {
                inSpans(StrikethroughSpan()) {
                    append(product.originalPrice)
                }
            }
            // The listener is set again on each bind because holders are recycled, so a tap always
            // reports the product currently shown.
            itemView.setOnClickListener { productClicked(product) }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<ProductWithPartnerLogo>() {
        override fun areContentsTheSame(
            oldItem: ProductWithPartnerLogo,
            newItem: ProductWithPartnerLogo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ProductWithPartnerLogo,
            newItem: ProductWithPartnerLogo
        ): Boolean {
            // Rows with equal keys count as the same item; if equals then finds any field changed,
            // the row is rebound rather than replaced.
            return oldItem.partnerGroupKey() == newItem.partnerGroupKey()
        }
    }

    /**
     * The adapter's owner implements these to receive the view and click reports.
     */
    interface ProductEvents {
        fun clicked(productWithPartnerLogo: ProductWithPartnerLogo)
        fun viewed(productWithPartnerLogo: ProductWithPartnerLogo)
    }
}
