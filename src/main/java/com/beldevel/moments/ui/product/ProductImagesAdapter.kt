/*
 * Shows a product's image URLs as a list of image views. Glide loads each image when a holder is
 * bound. Callers push a new list through the differ that getAsyncListDiffer returns. The differ
 * compares lists off the main thread and then updates currentList, and the count and binding both
 * read from currentList.
 */
package com.beldevel.moments.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.beldevel.R

class ProductImagesAdapter : RecyclerView.Adapter<ProductImagesAdapter.ImageViewHolder>() {

    private val asyncListDiffer = AsyncListDiffer(this, DiffCallback)
    private val data get() = asyncListDiffer.currentList

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(asyncListDiffer.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.product_details_pager_image,
                parent,
                false
            )
        )
    }

    /**
     * A URL is its own identity and content, so an item that changes URL counts as a removal plus
     * an insertion, never an in-place change.
     */
    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.productImage)

        fun bind(imageUrl: String) {
            // If the inflated layout has no productImage view, binding does nothing rather than
            // crashing.
            image?.let { Glide.with(it).load(imageUrl).into(it) }
        }
    }

    /**
     * This is the entry point for submitting image lists, since the adapter has no setter of its
     * own.
     */
    fun getAsyncListDiffer() = asyncListDiffer
}
