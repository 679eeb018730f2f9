/*
 * Search screen with result pages in a pager and a SearchView in the toolbar menu. onCreate
 * injects dependencies, applies the user's theme, sets up the pager and subscribes to the view
 * model. onCreateOptionsMenu then builds the SearchView, styles its hint and applies any pending
 * query. When the user leaves by Up or Back, the query in the view model is reported as an
 * abandoned search.
 */
package com.beldevel.search

import app.base.injectBase
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import app.base.BaseActivity
import app.AppComponent
import app.di.AppInjector
import app.listeners.ResultObserver
import app.listeners.SwitchingObserver
import app.search.SearchPageTransformer
import app.theme.ThemeVariant
import app.theme.ThemeVariantResolver
import app.ui.util.TypefaceSpan
import app.ui.util.getColorCompat
import app.ui.util.getStringSafe
import app.ui.util.hasAnyAction
import app.ui.util.hideKeyboard
import app.ui.util.resolveThemeAttributeData
import app.ui.util.setSystemBarsColor
import accessibility.AccessibilityChecker
import deeplink.LinkHandler
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.base.ViewBindingPropertyDelegate
import kotlin.lazy as createLazy
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.extensions.observeAndBind
import com.beldevel.search.models.SearchResultMode
import com.beldevel.search.views.SearchPagerAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class SearchActivity : BaseActivity() {
    /**
     * binding is the ActivitySearchBinding built by SearchActivityBindingInflater for this
     * activity.
     */
    private val bindingDelegate = ViewBindingPropertyDelegate(this, SearchActivityBindingInflater.instance)
    val binding by bindingDelegate

    private var searchView: SearchView? = null
    private var pendingQuery: String? = null
    lateinit var userThemeProvider: ThemeVariantResolver
    lateinit var unidaysAccessibilityManager: AccessibilityChecker
    lateinit var searchNavigator: LinkHandler

    /**
     * The view model comes from this activity's own store and default factory, so it is kept
     * across configuration changes.
     */
    private val viewModelDelegate = ViewModelLazy(
        SearchViewModel::class,
        SearchActivityViewModelStoreProvider(this),
        SearchActivityViewModelFactoryProvider(this))
    private val viewModel by viewModelDelegate

    /**
     * Built on first use, from this activity's fragment manager and lifecycle.
     */
    private val pagerAdapter = createLazy {
        SearchPagerAdapter(supportFragmentManager, lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because setTheme below reads userThemeProvider, a lateinit field
        // that would throw if it were unset.
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(userThemeProvider.currentVariant().themeResId)
        setContentView(R.layout.activity_search)
        setSystemBarsColor(this, getColor(R.color.white), true)
        AppInjector.from(this).inject(this)

        with (this) {
            setToolbarIcon(R.drawable.ic_arrow_back)
            setupToolbar(getToolbar(), "", true, getStringSafe(this, 2131888592))

            // Graduate users get the SearchView_Grad style on the toolbar context; every other
            // variant gets SearchView.
            if (userThemeProvider.currentVariant() == ThemeVariant.GRADUATE) {
                binding.searchToolbar.context.setTheme(R.style.SearchView_Grad)
            } else {
                binding.searchToolbar.context.setTheme(R.style.SearchView)
            }
            binding.searchFragmentContainer.apply {
                adapter = pagerAdapter.value
                // Swiping is turned off, so pages change only from code.
                isUserInputEnabled = false
                setPageTransformer(SearchPageTransformer)
            }
        }

        with(viewModel) {
            searchPosition.observe(this@SearchActivity, SwitchingObserver(
                    this@SearchActivity, 1))
            searchUiState.observe(this@SearchActivity, ResultObserver(
                    this@SearchActivity, 1))
        }

        // pendingQuery is set from restored state, or from the old SearchView when the menu is
        // rebuilt. It is applied once the menu creates the SearchView.
        if (savedInstanceState != null) {
            // An absent key yields an empty string, which onCreateOptionsMenu treats as nothing to
            // restore.
            pendingQuery = savedInstanceState.getString(KEY_SEARCH_QUERY, "")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_search, menu)

        // The action_search item must carry a SearchView as its action view, or this cast throws.
        val view = menu.findItem(R.id.action_search).actionView as SearchView
        searchView?.let { pendingQuery = it.query.toString() }
        searchView = view
        with (view) {
            isFocusable = true
            // Shown expanded rather than as an icon, with focus requested so typing can start at
            // once.
            isIconified = false
            requestFocusFromTouch()
            // Removes the default width cap so the field can span the toolbar.
            maxWidth = Int.MAX_VALUE

            val searchViewHint = SpannableString(getStringSafe(this@SearchActivity, 2131888189))
            searchViewHint.setSpan(
                TypefaceSpan(this@SearchActivity, R.font.book),
                0,
                searchViewHint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (unidaysAccessibilityManager.isHighContrastEnabled()) {
                searchViewHint.setSpan(
                    ForegroundColorSpan(getColorCompat(this@SearchActivity, R.color.black)),
                    0,
                    searchViewHint.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.queryHint = searchViewHint

            // Restores the text without submitting it.
            if (!pendingQuery.isNullOrEmpty()) {
                setQuery(pendingQuery, false)
            }

            observeAndBind(this@SearchActivity, viewModel.queryText)
        }

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only ACTION_SEARCH intents are handled. A missing extra becomes an empty string, and
        // blank queries are ignored. If the SearchView does not exist yet, the query is dropped.
        if (hasAnyAction(intent, Intent.ACTION_SEARCH)) {
            val query = intent.getStringExtra(SearchManager.QUERY) ?: ""

            if (query.isNotBlank()) {
                searchView?.setQuery(query, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // The click handler's context is reset to this activity on every resume, before the
            // message is shown.
            clickHandler.context = this@SearchActivity
            inAppMessageHelper.showInAppMessage(clickHandler, InAppMessageLocation.Search)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(searchView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SEARCH_QUERY, searchView?.query.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up button counts as abandoning the search, and the event is sent before the
            // default handling.
            sendAbandonedSearchEvent()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back also counts as abandoning the search; here the event is sent after the default
        // handling.
        sendAbandonedSearchEvent()
    }

    override fun getToolbar(): Toolbar {
        return binding.searchToolbar
    }

    override fun shouldTintToolbarMenuIcons() = false

    override fun initToolbarMenuIconColor() {
        setToolbarMenuIconColour(resolveThemeAttributeData(R.attr.colorAccent))
    }

    /**
     * Sends a "search"/"Search Abandoned" event labelled with the query, but only when the query
     * is non-empty. For example, "shoes" with 3 results gives hasSearchResults "true", while a
     * null result value with another mode gives "false".
     */
    private fun sendAbandonedSearchEvent() {
        val query = viewModel.queryText.value ?: ""
        val searchResults = viewModel.searchResults.value
        // Elvis binds tighter than >, so this reads (size ?: 0) > 0, and a null list counts as
        // zero; WITH_RESULTS mode alone also counts.
        val hasSearchResults = (
            searchResults?.searchResults?.size ?: 0 > 0 ||
            searchResults?.searchResultMode == SearchResultMode.WITH_RESULTS
        )
        if (query.isNotEmpty()) {
            val event = AnalyticsEvent().apply {
                category = "search"
                action = "Search Abandoned"
                label = query
                putPairs("hasSearchResults" to hasSearchResults.toString())
            }
            viewModel.broadcaster.sendEvent(event)
        }
    }

    companion object {
        private const val KEY_SEARCH_QUERY = "searchQuery"
    }
}

/** Members injection of the search screen: theme by user type, accessibility state and the link router. */
fun AppComponent.inject(target: SearchActivity) {
    // injectBase fills the base activity's members first, then the three lateinit fields are
    // assigned from the component.
    injectBase(target)
    target.userThemeProvider = themeVariantResolver
    target.unidaysAccessibilityManager = appServices.accessibilityHelper
    target.searchNavigator = linkHandler
}
