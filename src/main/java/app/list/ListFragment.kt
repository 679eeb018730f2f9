/*
 * Shows a list or category as a two-column staggered grid inside a fragment whose overlay frame
 * can cover it with a full-page error. The injected presenter owns the in-flight subscriber, and
 * this fragment both starts loads through it and receives their outcome as its list and error
 * view. A load cancelled by onPause is restarted by onResume through the reloadOnResume flag. A
 * successful result fills the adapter, clears any error overlay and records a tracking name in the
 * fragment arguments, which later feeds the screen name.
 */
package app.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import app.binding.CoordinatorRecyclerBinding
import app.binding.FrameBinding
import app.lists2.ListLoadCallback
import app.lists2.ListModel
import app.lists2.ListPresenter
import app.ui.util.getDimensionSafe
import com.bumptech.glide.f_2
import com.beldevel.R
import com.beldevel.home.GridSpacingItemDecoration
import com.beldevel.lists.ListActivity
import com.beldevel.lists.adapters.UnidaysListAdapter
import com.beldevel.lists.models.IListLoadResult
import com.beldevel.lists.models.ListType
import app.extensions.getStringArgument
import app.extensions.isTrackingEnabled
import tiles.calculate
import javax.inject.Inject
import login.LoginCallbacks
import app.database.FindListByPath
import logging.Logger
import app.AppComponent
import app.di.AppInjector
import com.beldevel.base.viewBinding
import rx.Observable
import rx.android.schedulers.AndroidSchedulers as UiSchedulers
import rx.schedulers.Schedulers

/**
 * Injection must run before onCreate, because onCreate registers this fragment as the presenter's
 * list and error view.
 */
class ListFragment : ToolbarFragment(R.layout.fragment_list_with_overlay), ListLoadCallback, LoginCallbacks, ScreenNameProvider {
    @Inject
    lateinit var listFragmentViewModel: ListPresenter
    private val binding: FrameBinding by viewBinding(ViewBinder)

    /**
     * The raw route string from the arguments, such as "/category/shoes" or "/list/summer/"; it
     * stays null when the argument is absent.
     */
    private var path: String? = null
    private var listType: ListType? = null

    private var listAdapter: UnidaysListAdapter? = null

    /**
     * Set only when onPause cancels a load that was still running, so onResume restarts just that
     * load.
     */
    private var reloadOnResume = false

    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = arguments?.getString(KEY_PATH)
        // The type argument is required, since the non-null cast fails when it is missing.
        listType = arguments?.getSerializable(KEY_TYPE) as ListType
        listAdapter = UnidaysListAdapter()
        listFragmentViewModel.listView = this
        listFragmentViewModel.errorView = this
    }

    override fun onPause() {
        super.onPause()
        val viewModel = listFragmentViewModel
        // Work is cancelled only while it is in flight, so an already finished load is not
        // repeated on resume.
        val current = viewModel.subscriber
        if (current != null && !current.isUnsubscribed) {
            viewModel.subscriber?.unsubscribe()
            reloadOnResume = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            loadList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns that scroll vertically; the item decoration below spaces the items by the
        // x_small_margin dimension, truncated to whole pixels.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        layoutManager.setItemPrefetchEnabled(false)
        layoutManager.offsetChildrenVertical(0)
        val spacing = context.getDimensionSafe(R.dimen.x_small_margin).toInt()
        val itemDecoration = GridSpacingItemDecoration(spacing)
        binding.innerBinding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            adapter = listAdapter
        }

        // The spinner stays up until onLoadResult or onLoadCleared hides it.
        binding.innerBinding.progressBar.show()
        loadList()
    }

    override fun onLoadResult(listLoadResult: IListLoadResult?) {
        // A null result only hides the spinner and leaves the current adapter contents and overlay
        // as they are.
        if (listLoadResult == null) {
            onLoadCleared()
            return
        }
        listAdapter?.setData(listLoadResult)
        listAdapter?.calculations = listLoadResult.calculate()
        listAdapter?.notifyDataSetChanged()
        binding.innerBinding.progressBar.hide()
        binding.innerBinding.recyclerView.visibility = View.VISIBLE
        // Removes any error view added by the failure callbacks, so a retry that succeeds reveals
        // the grid again.
        binding.contentFrame.run {
            removeAllViews()
            visibility = View.GONE
        }
        // The toolbar title is set only when the host is a ListActivity.
        if (activity is ListActivity) {
            setToolbarTitle(listLoadResult.title)
        }

        // Falls back to the result path when it has no tracking name; this stored value is what
        // getScreenTrackingName and shouldAutomaticallyReportScreenName read.
        arguments?.putString(KEY_LIST_TRACKING_NAME, listLoadResult.trackingName ?: listLoadResult.path)
        trackScreenName(getScreenTrackingName())
    }

    override fun getScreenTrackingName(): String {
        val trackingTitle = getStringArgument(KEY_LIST_TRACKING_NAME)
        // For example, a stored name "Deals" yields "List - Deals".
        return String.format("List - %s", trackingTitle)
    }

    private fun loadList() {
        val viewModel = listFragmentViewModel
        val currentPath = path
        val type = listType
        // Cancel a load that is still running before starting a new one
        val current = viewModel.subscriber
        if (current != null && !current.isUnsubscribed) {
            viewModel.subscriber?.unsubscribe()
            viewModel.subscriber = null
        }
        // A fresh subscriber is made for each load because an RxJava 1 subscriber stays unusable
        // once it has been unsubscribed.
        viewModel.subscriber = viewModel.LoadSubscriber()
        if (type != null) {
            val repository = viewModel.repository
            // A null path becomes an empty string, so both prefix removals leave it empty.
            val requestPath = currentPath ?: ""
            val observable: Observable<Any?> = if (type == ListType.CATEGORY) {
                // Only the prefix and surrounding whitespace are removed, so "/category/shoes"
                // becomes "/shoes", keeping the slash.
                val category = requestPath.removePrefix("/category").trim()
                repository.getCategory(category).toObservable().map { it }
            } else if (type == ListType.LIST) {
                // Slashes are trimmed from both ends, so "/list/summer/" becomes "summer".
                val filter = requestPath.removePrefix("/list").trim { it == '/' }.trim()
                val loader = repository.getCategoryStore()
                Logger.debug("loading list by path - %s", filter)
                // Deferred so that the lookup runs at subscription time on the io scheduler rather
                // than now on the main thread.
                Observable.defer { FindListByPath(loader, filter).call() as Observable<Any?> }
            } else {
                Observable.error(IllegalStateException("Couldn't find list or category"))
            }
            // Work runs on io and results reach the presenter's subscriber on the main thread;
            // toSingle turns an empty stream, or one with more than one item, into an error.
            observable.subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .toSingle()
                .subscribe(viewModel.subscriber)
        }
    }

    // LoginCallbacks: NetworkErrorHandler reports an API error through onLoginStarted.
    override fun onLoginStarted() {
        // All three callbacks show the same full-page error in the overlay frame, with a retry
        // that calls loadList; nothing is shown when there is no base activity.
        getBaseActivity()?.let {
            f_2.m(context) { loadList() }.showFullPageError(binding.contentFrame, it, true)
        }
    }

    // A broken connection arrives through onLoginSucceeded.
    override fun onLoginSucceeded() {
        getBaseActivity()?.let {
            f_2.m(context) { loadList() }.showFullPageError(binding.contentFrame, it, true)
        }
    }

    // Any other error arrives through onLoginFailed.
    override fun onLoginFailed() {
        getBaseActivity()?.let {
            f_2.m(context) { loadList() }.showFullPageError(binding.contentFrame, it, true)
        }
    }

    override fun onLoadCleared() {
        binding.innerBinding.progressBar.hide()
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean {
        // Stays false until a result has stored a non-blank tracking name, so screens are not
        // reported automatically before the first load.
        return isTrackingEnabled() && !getStringArgument(KEY_LIST_TRACKING_NAME).isBlank()
    }

    // Binds the overlay layout and the included list layout, failing on any missing view
    private object ViewBinder : (View) -> FrameBinding {
        /**
         * The views are checked in nesting order, and each step updates the ID that goes into the
         * error message, so the exception names the first view that is missing.
         */
        override fun invoke(v: View): FrameBinding {
            var missingId = R.id.content_overlay_layout
            val overlayLayout = ViewBindings.findChildViewById<View>(v, R.id.content_overlay_layout) as FrameLayout?
            if (overlayLayout != null) {
                missingId = R.id.fragment_list
                val listLayout = ViewBindings.findChildViewById<View>(v, R.id.fragment_list) as View?
                if (listLayout != null) {
                    var missingInnerId = R.id.list
                    val recyclerView = ViewBindings.findChildViewById<View>(listLayout, R.id.list) as RecyclerView?
                    if (recyclerView != null) {
                        missingInnerId = R.id.list_progress
                        val progressBar = ViewBindings.findChildViewById<View>(listLayout, R.id.list_progress) as ContentLoadingProgressBar?
                        if (progressBar != null) {
                            // The included list layout must be a CoordinatorLayout and the root
                            // must be a FrameLayout, or these casts throw.
                            val innerBinding = CoordinatorRecyclerBinding(listLayout as CoordinatorLayout, recyclerView, progressBar)
                            return FrameBinding(
                                v as FrameLayout,
                                overlayLayout,
                                innerBinding
                            )
                        }
                    }
                    // Reached when the list layout exists but its recycler or progress bar does
                    // not.
                    val resourceName = listLayout.resources.getResourceName(missingInnerId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
            val resourceName = v.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        /**
         * Argument keys; the tracking-name key is written into the arguments at runtime after each
         * successful load.
         */
        private const val KEY_PATH = "PATH"
        private const val KEY_TYPE = "LIST_TYPE_KEY"
        private const val KEY_LIST_TRACKING_NAME = "LIST_TRACKING_NAME_KEY"
    }
}

/** Members injection of [ListFragment] from the root component: a presenter of its own. */
fun AppComponent.inject(target: ListFragment) {
    // Each fragment gets a new presenter of its own, built over the component's search repository.
    target.listFragmentViewModel = ListPresenter(ListModel(searchRepository))
}
