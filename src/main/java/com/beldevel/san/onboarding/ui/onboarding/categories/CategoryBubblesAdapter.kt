/*
 * Shows a list of checkable category items as animated bubbles, with diffs computed by an
 * AsyncListDiffer each time update receives a new list. Each item's id decides both identity in
 * the diff and the stable item id. When an item's checked flag changes, the diff emits the new
 * Boolean as a payload, and the payload-aware bind passes it to the holder's updateChecked instead
 * of rebinding the whole row. Clicks are not handled here; the toggleItem callback is handed to
 * every holder, which calls it with the item's name.
 */
package com.beldevel.san.onboarding.ui.onboarding.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.beldevel.R
import databinding.CategoriesPickerListItemBinding
import categoryitems.CategoryItem as CheckableCategoryItem
import androidx.viewbinding.ViewBindings

class CategoryBubblesAdapter(
    private val toggleItem: (String) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Because it is built with this adapter, the differ sends the insert, remove, move and change
     * notifications itself once a submitted list has been diffed.
     */
    private val asyncListDiffer = AsyncListDiffer(this, DiffCallback)

    init {
        // Stable ids let RecyclerView keep a holder tied to the same category across list changes.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long = data[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.categories_picker_list_item, parent, false)
        // Binds the item layout's views, failing with the id of the first one that is missing
        var missingId = R.id.categoryCard
        val categoryCard = ViewBindings.findChildViewById(view, R.id.categoryCard) as MaterialCardView?
        if (categoryCard != null) {
            missingId = R.id.categoryImage
            val categoryImage = ViewBindings.findChildViewById(view, R.id.categoryImage) as ImageView?
            if (categoryImage != null) {
                missingId = R.id.categoryName
                val categoryName = ViewBindings.findChildViewById(view, R.id.categoryName) as TextView?
                if (categoryName != null) {
                    missingId = R.id.checkedCard
                    val checkedCard = ViewBindings.findChildViewById(view, R.id.checkedCard) as ImageView?
                    if (checkedCard != null) {
                        missingId = R.id.checkedCardContainer
                        // This container must exist in the layout, but it is not kept in the
                        // binding.
                        if ((ViewBindings.findChildViewById(view, R.id.checkedCardContainer) as FrameLayout?) != null) {
                            return CategoryViewHolder(
                                CategoriesPickerListItemBinding(
                                    view as MotionLayout,
                                    categoryCard,
                                    categoryImage,
                                    categoryName,
                                    checkedCard
                                ),
                                toggleItem
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the id of that view,
        // reported by its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewRecycled(holder: CategoryViewHolder) {
        super.onViewRecycled(holder)
        holder.recycled()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        // Several change payloads can be merged into one bind, so only the last Boolean reflects
        // the current checked state.
        val booleanPayloads = payloads.filterIsInstance<Boolean>()

        if (booleanPayloads.isNotEmpty()) {
            holder.updateChecked(booleanPayloads.last())
        } else {
            // With no Boolean payload, the base implementation falls back to the two-argument
            // bind, which is a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Reads return the differ's current list, which keeps the previous list until the diff started
     * by submitList finishes, so the item count matches the notifications already sent.
     */
    private var data: List<CheckableCategoryItem>
        get() = asyncListDiffer.currentList
        set(value) {
            asyncListDiffer.submitList(value)
        }

    fun update(newData: List<CheckableCategoryItem>) {
        data = newData
    }

    object DiffCallback : DiffUtil.ItemCallback<CheckableCategoryItem>() {

        override fun areItemsTheSame(oldItem: CheckableCategoryItem, newItem: CheckableCategoryItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Compared with equals, so a difference in any field makes the item count as changed.
         */
        override fun areContentsTheSame(oldItem: CheckableCategoryItem, newItem: CheckableCategoryItem): Boolean =
            oldItem == newItem

        /**
         * Yields the new checked value only when that flag differs: an item going from unchecked
         * to checked yields true. A change in other fields alone yields null, which leads to a
         * full rebind.
         */
        override fun getChangePayload(oldItem: CheckableCategoryItem, newItem: CheckableCategoryItem): Boolean? {
            return if (newItem.isChecked != oldItem.isChecked) {
                newItem.isChecked
            } else {
                null
            }
        }
    }
}
