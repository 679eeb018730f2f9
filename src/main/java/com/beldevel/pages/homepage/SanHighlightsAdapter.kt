/*
 * Supplies fixed-size highlight cards to a horizontal RecyclerView and reports which of them users
 * actually see. When the base class attaches a visibility tracker, this adapter installs a
 * listener that maps each reported position back to an entry in items. It then sends a "Content
 * Highlight Viewed" event for every non-blank entry. Ad tracking info carried by an impression is
 * forwarded separately. Callers fill items directly and must notify the adapter of changes
 * themselves.
 */
package com.beldevel.pages.homepage

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout
import advertising.AdTrackingInfo
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.di.AppInjector
import app.tasks.VisibilityTracker
import app.ui.util.contextOf
import app.ui.util.dpToPx
import kotlin.math.roundToInt
import adtracking.trackAdvert
import com.beldevel.R
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.HighlightsType
import com.beldevel.pages.homepage.models.toAnalyticsEvent
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter

class SanHighlightsAdapter(private val broadcaster: AnalyticsTracker) : ImpressionTrackingRecyclerViewAdapter<SanHighlightsAdapter.HomepageItemViewHolder, HighlightsItem>() {
	val items = mutableListOf<HighlightsItem>()
	var categoryName: String = ""
	override val minVisibility = 25

	override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
		visibilityTracker.listener = object : VisibilityTracker.VisibilityListener {
			override fun onVisibilityChanged(impressionSet: List<VisibilityTracker.Impression>, trackedImpressions: MutableSet<String>) {
				impressionSet.forEach {
					val trackable = it.value
					val index = it.position

					(trackable as? AdTrackingInfo)?.let { broadcaster.trackAdvert(it) }

					// An out-of-range position or a BLANK placeholder ends handling of that
					// impression, so it is neither reported nor marked as tracked; any ad info
					// above has already been forwarded.
					val item = items.getOrNull(index)?.let { if (it.type == HighlightsType.BLANK) null else it } ?: return@forEach

					broadcaster.trackEvent(item.toAnalyticsEvent(index, "Content Highlight Viewed"))

					// The identifier is the item's toString, so two items with equal content share
					// one entry in trackedImpressions.
					trackedImpressions += getItemIdentifier(item)
				}
			}
		}
	}

	override fun getItem(position: Int) = items[position]
	override fun getItemCount(): Int = items.size
	override fun getItemIdentifier(item: HighlightsItem) = item.toString()
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomepageItemViewHolder {
		// Width derives from the display's horizontal dpi (capped at 400), height is 75% of the width
		val size = (Resources.getSystem().displayMetrics.xdpi.coerceAtMost(400f) * .75).toFloat().dpToPx()
		// For example, an xdpi of 480 is capped at 400, which gives 300 dp turned into pixels as
		// the width; the height is three quarters of that pixel value, rounded.
		val height = (size * .75).roundToInt()

		val params = FrameLayout.LayoutParams(size, height)
		return HomepageItemViewHolder(HighlightView(parent.context).apply { layoutParams = params })
	}

	override fun onBindViewHolder(holder: HomepageItemViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		holder.bind(items[position])
	}

	inner class HomepageItemViewHolder(private val view: HighlightView) : RecyclerView.ViewHolder(view) {
		fun bind(item: HighlightsItem) {
			// The logo diameter is read in pixels and truncated to a whole pixel count on every
			// bind.
			view.bind(item, layoutPosition, adapterPosition, contextOf.resources.getDimension(R.dimen.partner_logo_feed_highlight_diameter).toInt())
		}
	}
}
