/*
 * Shows a header and a two-column grid of category tiles built from the search repository's
 * explore menu. On its first attach the view injects its dependencies and requests the menu. Items
 * arrive in pairs, and each pair becomes one row. A failed load becomes an empty list, which hides
 * the header. Tapping a tile opens a category or list screen and sends a search analytics event.
 */
package com.beldevel.search.searchtiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import app.base.AnalyticsBroadcaster
import app.binding.TextBinding
import app.content.realm.SearchRepository
import app.ui.util.dpToPx

import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.categories.CategoryActivity
import com.beldevel.categories.models.IExploreMenuItem
import com.beldevel.lists.ListActivity
import com.beldevel.search.models.SearchCategoryImages

import deeplink.LinkHandler

import media.ImageManager as ImageUrlResolver

import app.AppComponent
import app.di.AppInjector


/**
 * Custom view containing collection of search category tiles.
 */
class SearchTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {
	/**
	 * These are assigned by AppComponent.inject in onAttachedToWindow, so reading them before the
	 * first attach throws.
	 */
	lateinit var dataManager: SearchRepository
	lateinit var imageManager: ImageUrlResolver
	lateinit var broadcaster: AnalyticsBroadcaster
	lateinit var deepLinkRouter: LinkHandler

	private val binding: TextBinding

	/**
	 * This is set only at the end of addItems, so until items arrive, each attach injects again
	 * and requests the menu again.
	 */
	private var hasLoaded : Boolean = false

	init {
		// View.inflate with this as the root adds the layout's children straight into this view.
		val v = View.inflate(context, R.layout.view_search_tiles, this)
		val headerText = ViewBindings.findChildViewById<TextView>(v, R.id.view_search_tiles_categories_header_textview)
		if (headerText == null) {
			val resourceName = v.resources.getResourceName(R.id.view_search_tiles_categories_header_textview)
			throw NullPointerException("Missing required view with ID: $resourceName")
		}
		binding = TextBinding(v, headerText)
		layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		orientation = VERTICAL
		// Adds 8dp, converted to pixels, of bottom padding below the last row.
		val padding = 8f.dpToPx()
		setPadding(0, 0, 0, padding)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		if (hasLoaded) return
		AppInjector.from(context)
			.inject(this)
		val exploreMenu = dataManager.getExploreMenu("")
		// Fall back to an empty list of tiles when loading fails
		exploreMenu.onErrorReturn { ArrayList<IExploreMenuItem>() }
			.subscribe(
				{ items -> addItems(items) },
				{ })

	}

	private fun addItems(items: List<IExploreMenuItem>) {
		val messageText = binding
			.messageText
		// The header is shown only when there is at least one tile.
		messageText.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

		// Steps two items at a time. For example, 5 items make the rows (0,1), (2,3) and (4,null),
		// and the last row's end cell is hidden.
		var i = 0
		val size = items.size
		while (i < size) {
			val startItem = items[i]
			val endItem = if (i + 1 >= size) {
				null
			} else {
				items[i + 1]
			}
			// The row is inflated without attaching it, so it can be bound first and then added by
			// addView below.
			val row = LayoutInflater.from(context).inflate(R.layout.view_search_tile_row, this, false) as ConstraintLayout

			// Look up the row's child views, reporting the first one missing
			var missingId = R.id.guideline4
			var cellEnd: SearchTileCellView? = null
			var cellStart: SearchTileCellView? = null
			// The guideline is only checked for presence. It is needed before the cells are looked
			// up.
			if (ViewBindings.findChildViewById<Guideline>(row, R.id.guideline4) != null) {
				missingId = R.id.view_search_tile_cell_end
				cellEnd = ViewBindings.findChildViewById<SearchTileCellView>(row, R.id.view_search_tile_cell_end)
				if (cellEnd != null) {
					missingId = R.id.view_search_tile_cell_start
					cellStart = ViewBindings.findChildViewById<SearchTileCellView>(row, R.id.view_search_tile_cell_start)
				}
			}
			if (cellEnd == null || cellStart == null) {
				val resourceName = row.resources.getResourceName(missingId)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}

			row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			bindCell(cellStart, startItem)
			// A null end item hides that cell, which leaves the odd last tile alone in its row.
			bindCell(cellEnd, endItem)

			addView(row)
			i += 2
		}
		hasLoaded = true
	}

	private fun bindCell(view: SearchTileCellView, item: IExploreMenuItem?) {
		if (item != null) {
			view.setOnClickListener { onClick(item) }
			view.setImage(getImageRes(item.path))
			view.setText(item.title)
		} else {
			view.visibility = View.GONE
		}
	}

	/**
	 * Matching is by substring. For example, a path containing "fitness" gives the health and
	 * fitness image. A path containing both "fashion" and "beauty" gives the fashion image,
	 * because FASHION is declared first.
	 */
	private fun getImageRes(path: String): Int {
		for (value in SearchCategoryImages.values()) {
            if (path.contains(value.categoryName)) return value.res
        }
		// This fallback is used when no category keyword appears in the path.
		return R.drawable.generic
	}

	private fun onClick(item: IExploreMenuItem) {
		// Display type 0 opens the category screen, and any other value opens the list screen,
		// with the same title, path and tracking name.
		if (item.displayType == 0) {
			CategoryActivity.startCategory(context, item.title, item.path, item.trackingName)
		} else {
			ListActivity.start(context, item.title, item.path, item.trackingName)
		}
		val trackingName = item.trackingName

		// The event is sent after navigation starts, and it labels the selection with the item's
		// tracking name.
		val event = AnalyticsEvent("category" to "search",
				"action" to "Search Selected",
				"label" to trackingName,
				"searchType" to "category")

		broadcaster.sendEvent(event)
	}

	companion object {
		/** The explore-menu load's error fallback: no tiles. */
		@JvmStatic fun emptyItemsOnError(t: Throwable): List<IExploreMenuItem> = ArrayList()

		/** The explore-menu load's subscriber: shows the loaded tiles. */
		@JvmStatic fun addLoadedItems(view: SearchTileView, items: List<IExploreMenuItem>) = view.addItems(items)
	}
}

/** Members injection of the tiles view: explore menu store, image URLs, analytics and the link router. */
fun AppComponent.inject(target: SearchTileView) {
	target.dataManager = searchRepository
	target.imageManager = imageUrlResolver
	// Each injection builds a new analytics broadcaster on top of the app's local broadcast
	// manager.
	target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
	target.deepLinkRouter = linkHandler
}
