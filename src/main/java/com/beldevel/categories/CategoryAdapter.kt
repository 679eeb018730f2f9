/*
 * Feeds a RecyclerView with an optional hero row followed by one row per subcategory. When
 * showcaseItems is non-empty, adapter position 0 is the hero and every later position maps to
 * subcategories[position - 1], a shift that getItemViewType, getSubcategory and getItemCount all
 * apply the same way. The view type is a layout resource id chosen from the subcategory's cell
 * count, or from its index parity, and onCreateViewHolder hands that id to SubCategoryView.
 */
package com.beldevel.categories

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import com.beldevel.categories.views.SubCategoryView
import com.beldevel.data.models.ProcessedSection
import com.beldevel.lists.models.ShowcaseItem
import com.beldevel.lists.views.listheroview.ListHeroView
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter
import app.tasks.VisibilityTracker

class CategoryAdapter @JvmOverloads constructor(
        private val subcategories: List<ProcessedSection> = emptyList(),
        private val showcaseItems: List<ShowcaseItem> = emptyList()
) : ImpressionTrackingRecyclerViewAdapter<RecyclerView.ViewHolder, ProcessedSection>() {

    override val minVisibility: Int = 25

    /**
     * The hero row and any out-of-range position get an empty ProcessedSection instead of null.
     */
    override fun getItem(position: Int): ProcessedSection = getSubcategory(position) ?: ProcessedSection()

    override fun getItemIdentifier(item: ProcessedSection): String = item.trackingName ?: ""
    /**
     * Example: with showcase items, position 3 becomes index 2; if that section has 2 cells the
     * double layout is used, while with 3 cells the even index picks the left layout.
     */
    override fun getItemViewType(position: Int): Int {
        var position = position

        if (showcaseItems.isNotEmpty()) {
            if (position == 0) return LIST_HERO_VIEW
            position--
        }

        // A null cell list or a missing section counts as one cell, giving the single layout.
        val cellCount = checkForLowItemCount(position)

        return when (cellCount) {
            1 -> R.layout.subcategory_single_view
            2 -> R.layout.subcategory_double_view
            else -> if (position % 2 == 0) R.layout.subcategory_item_left else R.layout.subcategory_item_right
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as? ListHeroView)?.setHeroItems(showcaseItems)
        (holder.itemView as? SubCategoryView)?.apply {
            // Each bind gives the view its own tracker that copies the adapter tracker's threshold
            // and shares its impression set; with no adapter tracker it stays null.
            visibilityTracker = this@CategoryAdapter.visibilityTracker?.let {
                VisibilityTracker(this, it.minVisibilityPercentage, it.trackedImpressions, this)
            }
            // This is the adapter position, hero offset included.
            listSectionPosition = position
            getSubcategory(position)?.let { setCategory(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Every view type except LIST_HERO_VIEW is a layout id and goes straight to
        // SubCategoryView.
        return when (viewType) {
            LIST_HERO_VIEW -> ListHeroViewHolder(ListHeroView(context))
            else -> SubCategoryViewHolder(SubCategoryView(context, viewType))
        }
    }

    /**
     * One row per subcategory, plus one for the hero when showcase items exist.
     */
    override fun getItemCount(): Int {
        var count = subcategories.size
        if (showcaseItems.isNotEmpty()) {
            count++
        }
        return count
    }

    private fun checkForLowItemCount(position: Int): Int =
            subcategories.getOrNull(position)?.run { cells?.size ?: 1 } ?: 1

    // The hero view takes the first position when there are showcase items.
    private fun getSubcategory(position: Int): ProcessedSection? {
        return if (showcaseItems.isNotEmpty())
            // With showcase items, position 0 asks for index -1 and gets null.
            subcategories.getOrNull(position - 1)
        else
            subcategories.getOrNull(position)
    }

    class SubCategoryViewHolder(parent: View) : RecyclerView.ViewHolder(parent)

    class ListHeroViewHolder(parent: View) : RecyclerView.ViewHolder(parent)

    companion object {
        /**
         * Negative, so it cannot equal a layout resource id used as a view type.
         */
        private const val LIST_HERO_VIEW = -1
    }

}
