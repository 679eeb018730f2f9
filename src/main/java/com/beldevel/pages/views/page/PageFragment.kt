/*
 * Drives a pull-to-refresh list of content cells from a PageView model. The fragment registers
 * itself as the model's listener, and the model calls back with cell updates, empty states, fetch
 * and refresh errors and title changes, which the fragment applies to its views. Lifecycle order
 * matters: onAttach injects, onCreate sets the listener and feed type, onViewCreated initializes
 * the model and list, onActivityCreated wires the adapter, refresh controls and blackout observer,
 * onStart and onStop attach and detach the model, and onDestroyView shuts it down. Refresh, retry
 * and a first deep scroll send analytics events, and blackout mode recolors the list background.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import com.beldevel.pages.createBroadcaster
import app.analytics.AnalyticsTracker
import app.analytics.ScreenNameProvider
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import com.beldevel.components.ViewActionHandlerOwner
import kotlin.lazy as lazyDelegate
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import com.beldevel.san.content.utils.ContentCellDiffUtilCallback
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import deeplink.LinkHandler
import app.di.AppInjector
import deeplinking.InAppMessageHandler
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import pages.partner.PageView
import pages.partner.SubCategoryListener
import app.theme.ThemeVariantResolver
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import com.google.android.material.snackbar.Snackbar

/**
 * Fragment for loading Page cells
 */
public abstract class PageFragment(layoutId: Int) : ToolbarFragment(layoutId),
    PageView.PageViewListener, SubCategoryListener,
    ScreenNameProvider, SwipeRefreshLayout.OnRefreshListener,
    ViewActionHandlerOwner {

  /**
   * Subclasses supply the views and may leave them null, so every use in this class is null-safe.
   */
  abstract val recyclerView: RecyclerView?

  abstract val swipeRefreshLayout: SwipeRefreshLayout?

  abstract var viewModel: PageView

  /**
   * Owns the cell list that onCellsUpdate replaces in place, plus the tracking state reset after
   * each update.
   */
  abstract val adapter: PageRecyclerViewAdapter

  @Inject
  lateinit var deepLinkRouter: LinkHandler

  @Inject
  lateinit var analyticsBroadcaster: AnalyticsTracker

  @Inject
  lateinit var localBroadcastManagerLazy: Lazy<LocalBroadcastManager>

  abstract val emptyCellsView: LinearLayout?

  abstract val connectionErrorView: NoInternetErrorView?

  @Inject
  lateinit var inAppMessageHelper: InAppMessageHandler

  @Inject
  lateinit var userThemeProvider: ThemeVariantResolver

  /** The feed type. */
  abstract val feedType: FeedType

  /**
   * Computed on first read from the current page request with an empty title; the !! throws if
   * pageRequestFlow holds no request yet.
   */
  private val pageTrackingName: String by lazyDelegate {
    viewModel.getPageTitle(viewModel.pageRequestFlow.value!!, "")
  }

  override fun getScreenTrackingName(): String = pageTrackingName

  /**
   * Screen names are reported from onTitleUpdate through trackScreenName instead.
   */
  override fun shouldAutomaticallyReportScreenName(): Boolean = false

  val pagerSnapHelper: PagerSnapHelper by lazyDelegate(::PagerSnapHelper)

  abstract val viewActions: MutableLiveData<NavigationTarget>

  /**
   * The JvmName overrides keep the property's accessors from clashing with the
   * getViewActionHandler and setViewActionHandler methods below.
   */
  @get:JvmName("viewActionHandlerOrNull") @set:JvmName("assignViewActionHandler")
  var viewActionHandler: ViewActionHandler? = null

  override fun setViewActionHandler(handler: ViewActionHandler?) { viewActionHandler = handler }

  override fun getViewActionHandler(): ViewActionHandler? = viewActionHandler

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Stores the view lifecycle owner on the root view under this tag id, so code holding only the
    // view can look the owner up.
    view.setTag(R.id.view_tree_lifecycle_owner,
                viewLifecycleOwner)
    viewModel.init()
    initViews()
  }

  private fun initViews() {
    val layoutManager = recyclerView?.layoutManager
    // The orientation is forced only when the layout manager is a LinearLayoutManager or a
    // subclass; other layout managers are left as they are.
    if (layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {
      layoutManager.orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
    }
    swipeRefreshLayout?.isEnabled = true
    // Passing null detaches the snap helper from any list it was on, so the list scrolls freely
    // and does not snap page by page.
    pagerSnapHelper.attachToRecyclerView(null)
    recyclerView?.addOnScrollListener(recyclerViewScrollListener)
  }

  /**
   * Updates the background color based on whether blackout is on or off. Also takes whether the feed type is Peltetro preview into account.
   */
  private fun updateUiForBlackoutMode(isBlackoutModeOn: Boolean) {
    // With blackout on, a PeltetroPreview feed still gets a transparent background; every other
    // feed type gets the blackout color.
    recyclerView?.setBackgroundColor(
        getColorCompat(
            context,
            if (feedType != FeedType.PeltetroPreview && isBlackoutModeOn) {
              R.color.blackout_background
            } else {
              R.color.transparent
            }))
  }

  /**
   * Applies blackout mode by notifying the adapter dataset changed and setting the background color based on whether blackout is on or off.
   * Off the main thread it falls back to posting the update to the UI thread, then to a main-dispatcher coroutine.
   */
  fun applyBlackoutMode(isBlackoutModeOn: Boolean) {
    runCatching {
      // Off the main looper, check throws IllegalStateException, and runCatching turns it into the
      // failure handled below.
      check(Looper.myLooper() == Looper.getMainLooper())
      runBlocking {
        adapter.notifyDataSetChanged()
        updateUiForBlackoutMode(isBlackoutModeOn)
      }
    }.onFailure {
      it.message
      kotlin.runCatching {
        // The second attempt posts the work to the activity's UI thread; requireActivity throws
        // when the fragment is detached, which moves on to the coroutine attempt.
        requireActivity().runOnUiThread {
          runBlocking {
            adapter.notifyDataSetChanged()
            updateUiForBlackoutMode(isBlackoutModeOn)
          }
        }
      }.onFailure {
        it.message
        kotlin.runCatching {
          (this + Dispatchers.Main).launch(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
            updateUiForBlackoutMode(isBlackoutModeOn)
          }.invokeOnCompletion { rr: Throwable? ->
            Log.e(javaClass.simpleName, rr?.message, rr)
          }
        }.onFailure {
          it.message
        }
      }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The adapter receives the handler held at this point; a handler set later through
    // setViewActionHandler only updates this fragment's field.
    adapter.setViewActionHandler(viewActionHandler)
    adapter.viewActions = viewActions

    recyclerView?.adapter = adapter
    recyclerView?.setItemViewCacheSize(20)
    recyclerView?.isNestedScrollingEnabled = true
    swipeRefreshLayout?.setOnRefreshListener(this)
    // Retry on the error view refreshes the model and logs "Content Page Retry Clicked", just as a
    // swipe refresh logs its own action.
    connectionErrorView?.let { view ->
      view.errorRefreshButton?.setOnClickListener {
        viewModel.refresh()
        recordAnalyticsForRefresh("Content Page Retry Clicked")
      }
    }
    // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
    // added again with the next view.
    viewModel.isBlackoutMode().observe(viewLifecycleOwner) { isBlackoutMode: Boolean ->
      updateUiForBlackoutMode(isBlackoutMode)
    }
  }

  override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

  override fun onAttach(context: android.content.Context) {
    // Injection runs before super.onAttach, so the fields are set before any base-class attach
    // code runs.
    AppInjector.from(context).inject(this)
    super.onAttach(context)
  }

  /**
   * Only the list and error view are hidden; emptyCellsView keeps its current visibility.
   */
  override fun onCellsEmpty() {
    connectionErrorView?.visibility = View.GONE
    recyclerView?.visibility = View.GONE
  }

  override fun onCellsUpdate(content: List<IContentCell>) {
    // This is true only when the cells actually changed; the list is made visible again then, or
    // whenever there are cells to show (an earlier fetch error may have hidden it).
    val shouldScrollToTop: Boolean = with(adapter) {
      val adapterCells = this.cells
      when {
        // Example: an empty adapter receiving three cells takes this branch and does a full
        // notifyDataSetChanged instead of a diff.
        adapterCells.isEmpty() && content.isNotEmpty() -> {
          val changed = adapterCells != content
          adapterCells.clear()
          adapterCells.addAll(content)
          if (changed) {
            notifyDataSetChanged()
            true
          } else {
            false
          }
        }

        else -> {
          // The diff is computed before the adapter list is cleared, because the callback reads
          // the old cells; if old and new are equal, the result is thrown away and the flag is
          // false.
          val diffResult =
              DiffUtil.calculateDiff(ContentCellDiffUtilCallback(adapterCells, content))
          val changed = adapterCells != content
          adapterCells.clear()
          adapterCells.addAll(content)
          if (changed) {
            diffResult.dispatchUpdatesTo(adapter)
            true
          } else {
            false
          }
        }
      }
    }
    // An update to an empty list from a non-empty one still sets the flag, so the list is shown,
    // but with no cells.
    if (shouldScrollToTop || content.isNotEmpty()) {
      recyclerView?.visibility = View.VISIBLE
    }

    // Every update resets the adapter's post offset, last seen index and last clicked cell,
    // whether or not the cells changed.
    with(adapter) {
      calculatePostOffset()
      lastIndexSeen = 0
      lastCellClicked = null
    }
    connectionErrorView?.visibility = View.GONE
    emptyCellsView?.visibility = View.GONE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The listener is set here and again in onStart, because onStop clears it.
    viewModel.setPageListener(this)
    viewModel.feedType = feedType
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The model is shut down after the base class has torn down the view.
    viewModel.shutdown()
  }

  override fun onEmptyRefreshStarted() {
    swipeRefreshLayout?.isRefreshing = true
    connectionErrorView?.visibility = View.GONE
    emptyCellsView?.visibility = View.GONE
  }

  override fun onFetchError() {
    connectionErrorView?.visibility = View.VISIBLE
    recyclerView?.visibility = View.GONE
    emptyCellsView?.visibility = View.GONE
  }

  override fun onPause() {
    adapter.apply {
      // The last seen index is recorded before the tracker's visible items are cleared.
      recordLastSeenIndex()
      visibilityTracker?.let { tracker -> tracker.visibleItems?.clear() }
    }
    super.onPause()
  }

  override fun onRefresh() {
    viewModel.refresh()
    recordAnalyticsForRefresh("Content Page Refreshed")
  }


  override fun onRefreshComplete() {
    swipeRefreshLayout?.isRefreshing = false
  }

  override fun onRefreshError() {
    // The snackbar is anchored on the parent of the fragment's view; with no view, or a parent
    // that is not a ViewGroup, nothing is shown.
    val rootView = (view?.parent as? ViewGroup) ?: return
    Snackbar.make(
        rootView, getStringSafe(context, R.string.network_error_message), Snackbar.LENGTH_LONG).show()
  }

  override fun onStart() {
    super.onStart()
    viewModel.setPageListener(this)
    viewModel.attach()
  }

  override fun onStop() {
    // The model is detached before its listener is cleared, so nothing it does while detaching
    // reaches a null listener.
    viewModel.dispose()
    viewModel.setPageListener(null)
    super.onStop()
  }

  override fun onSubCategorySelected(categoryName: String, subcategoryName: String,
      subCategoryId: String) {
    // The feed type is updated before load so the model holds the subcategory feed when the
    // request is made, then refresh fetches it.
    viewModel.feedType =
        FeedType.HomeCategory(categoryName).apply { this.subcategoryName = subcategoryName }
    viewModel.load(
        PageRequest.Home.Subcategory(categoryName, subCategoryId, subcategoryName))
    viewModel.refresh()
  }

  override fun onSubCategoryUnselected(categoryName: String) {
    // An empty category name keeps the current request and feed type, but refresh still runs.
    if (categoryName.isNotEmpty()) {
      viewModel.feedType = FeedType.HomeCategory(categoryName)
      viewModel.load(PageRequest.Home.Category(categoryName))
    }
    viewModel.refresh()
  }

  override fun onTitleUpdate(title: String) {
    val pageRequest = viewModel.pageRequestFlow.value
    // Throws if the model holds no page request; preview feeds never report a screen name.
    val pageTitle = viewModel.getPageTitle(pageRequest!!, title)
    if (feedType != FeedType.PeltetroPreview) {
      trackScreenName(pageTitle)
    }
  }

  /**
   * Sends a single analytics event once the list has been scrolled by at least its own height.
   */
  private val recyclerViewScrollListener =
      object : RecyclerView.OnScrollListener() {
        // Accumulates signed dy, so scrolling back up lowers the total.
        var totalScrollDistance: Int = 0
        var eventSent: Boolean = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          totalScrollDistance += dy
          val containerHeight = recyclerView.height
          // Example: list height 1000, scrolls of 400 and 700 give 1100, which sends the event;
          // eventSent is never reset, so this fragment instance sends it once.
          if (totalScrollDistance >= containerHeight && !eventSent) {
            broadcaster.sendEvent(AnalyticsEvent(
                "category" to "content",
                "action" to "Scrolled Below Content Fold",
                "label" to feedType.value,
                "feedType" to feedType.value,
            ))
            eventSent = true
          }
          super.onScrolled(recyclerView, dx, dy)
        }
      }

  /**
   * Open so subclasses can change how refresh actions are reported; both refresh paths call it
   * with their own action text.
   */
  open fun recordAnalyticsForRefresh(action: String) {
    broadcaster.sendEvent(AnalyticsEvent(
        "category" to "content",
        "action" to action,
        "label" to feedType.value,
        "feedType" to feedType.value,
    ))
  }

  companion object {
    /** The blackout-mode observer: restyles the page for the mode. */
    @JvmStatic fun onBlackoutModeChanged(fragment: PageFragment, isBlackoutMode: Boolean) = fragment.updateUiForBlackoutMode(isBlackoutMode)
  }
}

/** Members injection of the page base: broadcasters, view model factory, link router, local broadcasts, theme and in-app messages. */
fun AppComponent.inject(target: PageFragment) {
  // Fills the fields directly from the component; each Lazy wrapper reads its component value only
  // when get() is called.
  target.broadcaster = createBroadcaster()
  target.daggerViewModelFactoryLazy = Lazy { viewModelFactory }
  target.analyticsBroadcaster = analyticsTracker
  target.deepLinkRouter = linkHandler
  target.localBroadcastManagerLazy = Lazy { appServices.localBroadcastManager }
  target.userThemeProvider = themeVariantResolver
  target.inAppMessageHelper = inAppMessageHandler
}
