/*
 * Hosts a horizontal strip of highlight cards inside a FrameLayout and wires an injected
 * presenter, adapter and visible-item tracker together. Construction injects the dependencies and
 * registers the view as the presenter's listener. It then builds the RecyclerView with spacing, a
 * layout manager and a scroll listener, and shows two placeholder items. The presenter is attached
 * and disposed as the view enters and leaves a window. Results come back through
 * onHighlightItemsLoaded or onErrorLoadingHighlightItems, which toggle the list and the padding.
 * Visible items are re-checked after each completed layout, each scroll that comes to rest and
 * each load.
 */
package com.beldevel.pages.homepage

import app.AppComponent
import app.homepage.highlights.SanHighlightsViewViewModel
import com.beldevel.pages.createBroadcaster
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenNameProvider
import app.base.AnalyticsBroadcaster
import app.di.AppInjector
import app.homepage.highlights.HighlightsView
import app.homepage.highlights.VisibleItemTracker
import app.ui.util.dpToPx
import app.ui.util.getDimensionSafe
import com.beldevel.R
import kotlin.lazy as componentLazy
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.san.content.models.FeedType
import javax.inject.Inject

class SanHighlightsView @JvmOverloads constructor(
		context: Context,
		private val feedType: FeedType = FeedType.HomeFeed,
		attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
	HighlightsView.HighlightsListener,
	ScreenNameProvider {
	override fun getScreenTrackingName() = "Content Highlights Screen"
	override fun shouldAutomaticallyReportScreenName() = true

	/**
	 * Reuses the host's own attrs and style; the lazy delegate is first read in init, after
	 * injection.
	 */
	val recyclerView by componentLazy {
		RecyclerView(context, attrs, defStyleAttr).apply {
			layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
		}
	}

	@Inject lateinit var viewModel: HighlightsView

	@Inject lateinit var broadcaster: AnalyticsBroadcaster

	@Inject lateinit var sanHighlightsAdapter: SanHighlightsAdapter

	@Inject lateinit var highlightsScrollHelper: VisibleItemTracker

	init {
		// Must run before any use of the lateinit fields below, or reading them throws
		// UninitializedPropertyAccessException.
		AppInjector.from(context).inject(this)

		// Only HomeCategory feeds carry a category name; every other feed type leaves the adapter
		// with an empty string.
		val categoryId = (feedType as? FeedType.HomeCategory)?.categoryName

		viewModel.setListener(this)

		// region RecyclerView
		recyclerView.adapter = sanHighlightsAdapter.apply { this.categoryName = categoryId ?: "" }
		recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			private val otherHorizontalItemSpace = context.getDimensionSafe(R.dimen.x_small_margin).toInt()
			// For example, with a 4 px x_small_margin the first card gets 8 px on the left, and
			// every pair of neighbouring cards is 8 px apart (4 px + 4 px).
			private val firstItemSpace = otherHorizontalItemSpace * 2
			private val topVerticalItemSpace = context.getDimensionSafe(R.dimen.small_margin).toInt()
			private val bottomVerticalItemSpace = context.getDimensionSafe(R.dimen.medium_margin).toInt()

			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				// A view with no adapter position (-1) falls to the else branch.
				when (parent.getChildAdapterPosition(view)) {
					0 -> {
						outRect.left = firstItemSpace
						outRect.right = otherHorizontalItemSpace
					}
					else -> {
						outRect.left = otherHorizontalItemSpace
						outRect.right = otherHorizontalItemSpace
					}
				}
				outRect.top = topVerticalItemSpace
				outRect.bottom = bottomVerticalItemSpace
			}
		})
		recyclerView.layoutManager = HighlightsLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
			callback = (object : HighlightsLayoutManager.Callback {
				// Checking after layout lets cards that are visible on first display count without
				// any scrolling.
				override fun onLayoutCompleted() = highlightsScrollHelper.trackVisibleItems(recyclerView)
			})
		}
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				when (newState) {
					RecyclerView.SCROLL_STATE_IDLE  -> highlightsScrollHelper.trackVisibleItems(recyclerView)
				}
			}
		})
		recyclerView.setHasFixedSize(true)
		// Keeps the strip's scrolling from being passed to nested-scrolling parents.
		recyclerView.isNestedScrollingEnabled = false
		addView(recyclerView)
		// endregion

		layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

		// Start with two empty items until the real highlights are loaded
		onHighlightItemsLoaded(listOf(HighlightsItem(), HighlightsItem()))
	}

	/**
	 * Initialised after init runs, since properties initialise in declaration order; it is first
	 * used in onAttachedToWindow, after construction.
	 */
	private val onScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			super.onScrollStateChanged(recyclerView, newState)
			when (newState) {
				// Dragging and settling both count as scrolling, so the callback fires true when a
				// drag starts and false only when motion fully stops.
				RecyclerView.SCROLL_STATE_IDLE     -> isScrollingListener(false)
				RecyclerView.SCROLL_STATE_DRAGGING -> isScrollingListener(true)
				RecyclerView.SCROLL_STATE_SETTLING -> isScrollingListener(true)
			}
		}
	}

	/**
	 * No-op by default; owners replace it to react to scroll state.
	 */
	var isScrollingListener: (isScrolling: Boolean) -> Unit = {}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		viewModel.attach()

		// Added here and removed on detach, so repeated attach cycles do not stack duplicate
		// listeners.
		recyclerView.addOnScrollListener(onScrollListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		viewModel.dispose()

		recyclerView.removeOnScrollListener(onScrollListener)
	}

	//region HighlightsListener
	override fun onErrorLoadingHighlightItems() {
		recyclerView.visibility = View.GONE
		// The same 4 dp padding used for an empty list, so the collapsed view keeps a small
		// footprint.
		val padding = 4f.dpToPx()
		setPadding(padding, padding, padding, padding)
	}

	fun onRefreshingHighlightItems() {

	}

	override fun onHighlightItemsLoaded(items: List<HighlightsItem>) {
		val hasItems = items.isNotEmpty()

		recyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
		val padding = (if (hasItems) 0f else 4f).dpToPx()
		setPadding(padding, padding, padding, padding)

		val currentItems = sanHighlightsAdapter.items

		// Equal content (element-wise) is swapped in without notifying or clearing
		// trackedImpressions, so cards already reported are not reported again; the two
		// placeholders never equal a loaded list, so real data always triggers the else branch.
		if (currentItems == items) {
			currentItems.clear()
			currentItems.addAll(items)
		} else {
			currentItems.clear()
			currentItems.addAll(items)

			sanHighlightsAdapter.notifyDataSetChanged()
			// Clearing lets the new cards be reported afresh even if some identifiers match
			// earlier ones.
			sanHighlightsAdapter.trackedImpressions.clear()
		}

		highlightsScrollHelper.trackVisibleItems(recyclerView)
	}

	// endregion
}

/** Members injection: a presenter over the one highlights source, its adapter, scroll tracker and broadcaster. */
fun AppComponent.inject(target: SanHighlightsView) {
	// Each injected view gets its own new presenter, adapter and tracker; only the highlights
	// source and analytics tracker come from the component.
	target.viewModel = SanHighlightsViewViewModel(highlightsSource)
	target.sanHighlightsAdapter = SanHighlightsAdapter(analyticsTracker)
	target.highlightsScrollHelper = VisibleItemTracker()
	target.broadcaster = createBroadcaster()
}
