package app.partner3

/**
 * The sub-category strip's host (SubCategoriesView): the page callback it forwards selections to,
 * and the row redraw on a selection.
 */
interface SubCategoryMarker {
    var pageRecyclerViewAdapterCallback: DeeplinkSubCategoryCallback?

    fun onSubCategorySelected(position: Int, isDeeplink: Boolean)
}
