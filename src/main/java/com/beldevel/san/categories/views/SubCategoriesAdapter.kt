/*
 * Shows sub-categories as selectable tiles and keeps at most one of them selected. A tap toggles
 * the selection through selectedPosition, whose observable delegate recomputes
 * selectedSubCategoryId. bind then compares each item's id with that id to pick the tile's tint.
 * Every change is sent to analytics and reported to pageRecyclerViewAdapterCallback, and the old
 * and new rows are re-bound so only one tile stays highlighted.
 */
package com.beldevel.san.categories.views

import app.base.AnalyticsBroadcaster
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.partner3.DeeplinkSubCategoryCallback
import app.partner3.SubCategoryMarker
import com.google.android.play.core.appupdate.e_2
import com.beldevel.R
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.categories.models.SubCategoryIcons
import databinding.SubCategoryItemBinding
import app.ui.util.ObservableCallbackProperty
import app.ui.util.getStringWithArgs
import app.ui.util.inflaterOf

class SubCategoriesAdapter(
    private val analyticsBroadcaster: AnalyticsBroadcaster
) : RecyclerView.Adapter<SubCategoriesAdapter.SubCategoryItemViewHolder>() {

    /**
     * The owning view fills this list directly; every position used in this class indexes into it.
     */
    val items = mutableListOf<IPartnerSubCategory>()

    // Keeps the selected id in step with the selected position
    var selectedPosition: Int? by ObservableCallbackProperty { position: Int? ->
        selectedSubCategoryId = position?.let {
            // Setting a position outside the list throws from this lookup; null clears the id.
            items[position]?.id
        }
    }
    var callbacks: SubCategoryMarker? = null
    var pageRecyclerViewAdapterCallback: DeeplinkSubCategoryCallback? = null

    /**
     * bind compares this value with each item's id to choose the active tint. It is written both
     * through selectedPosition and directly by the owner.
     */
    var selectedSubCategoryId: String? = null

    override fun onBindViewHolder(holder: SubCategoryItemViewHolder, position: Int) {
        val subCategory = items[position]

        holder.bind(subCategory)

        // The listener captures the position from bind time, so after items change the row must be
        // re-bound before the position is correct again.
        holder.itemView.setOnClickListener {
            val previouslySelected = selectedPosition
            // Tapping the selected tile clears the selection, and tapping any other tile moves it.
            // For example, with 2 selected, tapping 2 gives null, while tapping 4 gives 4 and
            // marks 2 to be re-bound.
            selectedPosition = if (selectedPosition == position) {
                null
            } else {
                position
            }
            val isSelected = selectedPosition != null
            // Analytics receives the new state, so clearing the selection logs a deselect event at
            // the tapped position.
            trackSelection(isSelected, subCategory, position)
            if (isSelected) {
                pageRecyclerViewAdapterCallback?.onSubCategorySelected(subCategory)
            } else {
                pageRecyclerViewAdapterCallback?.onSubCategoryUnselected()
            }
            // Re-binding here updates the tint at once, before the notify pass runs.
            holder.bind(subCategory)
            // The old row is re-bound so it drops its tint. When it is the same row, that row is
            // notified twice.
            previouslySelected?.let { notifyItemChanged(it) }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryItemViewHolder {
        // Each lookup below first records its id in missingId, so the exception names the first
        // view that is absent.
        val view = parent.inflaterOf().inflate(R.layout.view_sub_category_item, parent, false)
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.view_sub_category_item_imageview
        val imageView = ViewBindings.findChildViewById(view, R.id.view_sub_category_item_imageview) as ImageView?
        if (imageView != null) {
            missingId = R.id.view_sub_category_item_linearlayout
            val linearLayout = ViewBindings.findChildViewById(view, R.id.view_sub_category_item_linearlayout) as LinearLayout?
            if (linearLayout != null) {
                missingId = R.id.view_sub_category_item_name
                val nameView = ViewBindings.findChildViewById(view, R.id.view_sub_category_item_name) as TextView?
                if (nameView != null) {
                    val binding = SubCategoryItemBinding(view as FrameLayout, imageView, linearLayout, nameView)
                    return SubCategoryItemViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three required child views is missing from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = items.size

    fun updateSelection(subCategoryId: String?) {
        // An index of -1 becomes null. For ids [a, b], "b" gives 1 and "c" gives null, which
        // clears the selection; a null argument matches an item whose id is null.
        val newPosition = items.indexOfFirst { it.id == subCategoryId }.takeIf { it > -1 }
        // No notify happens here, so callers must refresh the rows themselves.
        selectedPosition = newPosition
    }

    inner class SubCategoryItemViewHolder(
        private val binding: SubCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IPartnerSubCategory) {
            with(itemView) {
                // With no icons for the colour, bind shows the name without an icon on a white
                // background and stops here.
                val subCategoryIcons = SubCategoryIcons.lookupIconsByColour(
                    context,
                    item.colour ?: return showWithoutIcons(item)
                ) ?: return showWithoutIcons(item)

                // Reached only when the item has a colour and icons exist for it.
                binding.imageView.setImageDrawable(context.getDrawable(subCategoryIcons.icon))
                binding.nameView.text = item.displayName
                binding.nameView.contentDescription = context.getStringWithArgs(
                    2131888596,
                    item.displayName.orEmpty()
                )

                val background = binding.linearLayout.background
                // Selection is matched by id, not by position, so the tint follows the item even
                // when positions shift.
                val backgroundColour = if (item.id == selectedSubCategoryId) {
                    subCategoryIcons.activeColour
                } else {
                    R.color.white
                }
                val colour = context.getColor(backgroundColour)

                background?.let {
                    // mutate keeps the tint from spreading to other tiles that share the same
                    // background drawable.
                    it.mutate().setTint(colour)
                }
            }
        }

        /**
         * Clears any icon left over from a recycled row and always uses the white background, even
         * for the selected item.
         */
        private fun showWithoutIcons(item: IPartnerSubCategory) {
            val context = itemView.context
            binding.imageView.setImageDrawable(null)
            binding.nameView.text = item.displayName
            binding.nameView.contentDescription = context.getStringWithArgs(
                2131888596,
                item.displayName.orEmpty()
            )
            binding.linearLayout.background?.mutate()?.setTint(context.getColor(R.color.white))
        }
    }

    /**
     * Builds the event from a label, the item name (empty when null) and the position, then sends
     * it through the broadcaster.
     */
    private fun trackSelection(select: Boolean, subCategory: IPartnerSubCategory, position: Int) {
        val event = if (select) {
            e_2.e("Sub Category Selected", subCategory.name.orEmpty(), position)
        } else {
            e_2.e("Sub Category Deselected", subCategory.name.orEmpty(), position)
        }
        analyticsBroadcaster.sendEvent(event)
    }
}
