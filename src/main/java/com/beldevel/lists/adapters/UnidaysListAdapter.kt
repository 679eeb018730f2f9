/*
 * Feeds a staggered grid RecyclerView from a loaded list: setData stores the result and derives
 * tile calculations, which then drive the item count, view types and tile sizes. When the
 * calculations report hero items, adapter position 0 is a full-span hero built from the showcases,
 * and every grid item is shifted down by one. Other positions bind a ListItemView with its
 * position, tile size and list tracking extras. Attaching a visibility tracker installs the
 * impression listener that records seen item ids.
 */
package com.beldevel.lists.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.tasks.VisibilityTracker
import app.ui.util.getDimensionSafe
import com.beldevel.R
import com.beldevel.components.ListItemView
import com.beldevel.content.models.ListItem
import com.beldevel.lists.models.GridItemSize
import com.beldevel.lists.models.IListLoadResult
import com.beldevel.lists.models.listId
import com.beldevel.lists.models.ShowcaseItem
import com.beldevel.lists.views.listheroview.ListHeroView
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter
import tile.calculations.ListTileCalculations
import tiles.calculate
import tiles.gridItemSize

class UnidaysListAdapter : ImpressionTrackingRecyclerViewAdapter<RecyclerView.ViewHolder, ListItem>() {

    private var _data: IListLoadResult? = null

    val data: IListLoadResult?
        get() = _data

    /**
     * Maps an adapter position to a grid item by skipping the hero slot; with a hero, position 3
     * reads gridItems[2]. Missing data, position 0 with a hero and out-of-range positions all
     * yield an empty ListItem.
     */
    override fun getItem(position: Int): ListItem =
        data?.gridItems?.getOrNull(if (calculations.hasHeroItems) position - 1 else position) ?: ListItem()

    override fun getItemIdentifier(item: ListItem): String = item.id

    override val minVisibility: Int = 25

    var calculations: ListTileCalculations = ListTileCalculations()

    /**
     * Adds one slot for the hero, so 10 tiles with hero items give 11 positions.
     */
    override fun getItemCount(): Int =
        calculations.tileCount.plus(if (calculations.hasHeroItems) 1 else 0)

    override fun getItemId(position: Int): Long {
        val data = data ?: return RecyclerView.NO_ID
        return when {
            // The hero always gets id 1; grid items get the hash of their id, and a blank or
            // missing id falls back to the position.
            position == 0 && calculations.hasHeroItems -> HERO_ID

            data.gridItems.isNullOrEmpty() -> RecyclerView.NO_ID

            else -> data.gridItems
                .getOrNull(if (calculations.hasHeroItems) position - 1 else position)
                ?.id
                ?.takeIf(String::isNotBlank)
                ?.hashCode()
                ?.toLong()
                ?: position.toLong()
        }
    }

    /**
     * The size's value doubles as the view type, so onCreateViewHolder can turn it back into a
     * size with fromInteger; an unknown type becomes ONE_X_ONE.
     */
    override fun getItemViewType(position: Int): Int = calculations.gridItemSize(position).value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when(val gridItemSize: GridItemSize = GridItemSize.fromInteger(viewType)) {
            // Only HERO gets a hero holder; every other size gets a ListItemView preset to that
            // size.
            GridItemSize.HERO -> HeroViewHolder(ListHeroView(context))
            else -> ItemViewHolder(ListItemView(context).apply {
                listItemViewSize = gridItemSize
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs before the null-data return, so it happens even when no data is set.
        super.onBindViewHolder(holder, position)
        val data = data ?: return
        when(holder) {
            is HeroViewHolder -> {
                holder.bindHero(data.showcases)
                holder.itemView.mutateLayoutParams {
                    // Makes the hero span all columns of the staggered grid instead of a single
                    // one.
                    isFullSpan = true
                }
            }
            else -> {
                // The size is looked up by the raw adapter position, while the item below uses the
                // index shifted past the hero.
                val gridItemSize = calculations.gridItemSize(position)
                val listItem = when (calculations.hasHeroItems) {
                    true -> data.gridItems.getOrNull(position - 1)
                    false -> data.gridItems.getOrNull(position)
                }
                listItem?.let { item ->
                    (holder.itemView as ListItemView).run {
                        listItemViewSize = gridItemSize
                        bindListItemViewModel(item, mapOf(
                            "position" to position.toString(),
                            "tileAllocation" to gridItemSize.toString(),
                            "listId" to data.listId,
                            "listTitle" to data.title
                        ))
                    }
                }
            }
        }
    }

    private fun RecyclerView.ViewHolder.bindHero(items: List<ShowcaseItem>?) {
        val viewHolder = this as HeroViewHolder
        viewHolder.heroView.setHeroItems(items?.toList())
        with(ViewGroup.MarginLayoutParams(viewHolder.heroView.layoutParams)) {
            // The negated small_margin is applied to the left and right, pulling the hero outward
            // by that amount on each side.
            val horizontalMargin = (-viewHolder.itemView.context.getDimensionSafe(R.dimen.small_margin)).toInt()
            leftMargin = horizontalMargin
            rightMargin = horizontalMargin
            viewHolder.heroView.layoutParams = this
        }
    }

    /** Replaces the view's layout params with grid layout params adjusted by [block]. */
    private inline fun View.mutateLayoutParams(block: StaggeredGridLayoutManager.LayoutParams.() -> Unit) {
        // Copying from MarginLayoutParams keeps the existing margins; other params fall back to
        // the plain-params constructor, and the result must be assigned back to take effect.
        val params = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { StaggeredGridLayoutManager.LayoutParams(it) }
            ?: StaggeredGridLayoutManager.LayoutParams(layoutParams)
        params.block()
        layoutParams = params
    }

    override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        super.onVisibilityTrackerAttached(visibilityTracker)
        // Replaces any listener on the tracker, so impressions are recorded by item id in the
        // tracker's set.
        visibilityTracker.visibilityListener = ImpressionVisibilityListener()
    }

    fun setData(value: IListLoadResult?) {
        // Data and calculations are set together because the item count and view types read only
        // the calculations; null data resets them to defaults.
        _data = value
        onDataChanged(data)
    }

    private fun onDataChanged(data: IListLoadResult?) {
        calculations = when(data) {
            null -> ListTileCalculations()
            else -> data.calculate()
        }
    }

    inner class HeroViewHolder(val heroView: ListHeroView) : RecyclerView.ViewHolder(heroView)

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val INVALID_ID = -1L
        const val HERO_ID = 1L
        const val LOW_ITEM_COUNT = 8
    }
}
