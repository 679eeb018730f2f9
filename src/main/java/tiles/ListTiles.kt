package tiles

import com.beldevel.lists.adapters.UnidaysListAdapter
import com.beldevel.lists.models.GridItemSize
import com.beldevel.lists.models.IListLoadResult
import tile.calculations.ListTileCalculations

/** Counts the list's grid tiles; a list with showcase items gets a hero row in front of them. */
fun IListLoadResult.calculate(): ListTileCalculations {
    val tileCount = gridItems?.size ?: 0
    return ListTileCalculations(
        tileCount = tileCount,
        hasLowItemCount = tileCount < UnidaysListAdapter.LOW_ITEM_COUNT,
        hasHeroItems = !showcases.isNullOrEmpty(),
        halfwayPosition = tileCount / 2
    )
}

/** The hero row (position 0 when there is one) is HERO; every grid tile is a 1x1 tile. */
fun ListTileCalculations.gridItemSize(position: Int): GridItemSize =
    if (hasHeroItems && position == 0) GridItemSize.HERO else GridItemSize.ONE_X_ONE
