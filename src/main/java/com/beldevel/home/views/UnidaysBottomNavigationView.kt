/*
 * A bottom navigation bar that mirrors a NavigationViewModel's state in its menu: the checked tab,
 * active or inactive icons for each tab, an unread variant of the BelreTia icon, and the
 * visibility and title of the futures item. A tap enters onNavigationItemSelected. That method
 * updates the checked item, may route through navigateMenuItem to the view model's router
 * delegate, selects the tab in the view model and sends an analytics event. The init block must
 * inject the lateinit fields before anything reads viewModel, then registers this view as the
 * listener and as the view model's view. Window insets pad the top by the largest status bar
 * height found.
 */
package com.beldevel.home.views

import app.base.AnalyticsBroadcaster
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.view.MenuItem
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.ViewModelAttachListener
import app.home.NavigationTab
import app.di.AppInjector
import com.beldevel.home.inject
import javax.inject.Inject
import logging.Logger
import navigation.NavigationActions
import navigation.NavigationItem
import navigation.NavigationViewModel
import navigation.NavigationViewState
import app.theme.ThemeVariantResolver
import app.ui.util.AttachListener

class UnidaysBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr), BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationViewModel.View,
    NavigationActions {

    /**
     * Set by the AppInjector call in init; reading any of these three fields before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    @Inject
    lateinit var userThemeProvider: ThemeVariantResolver

    @Inject
    override lateinit var viewModel: NavigationViewModel


    /**
     * Icons are set before the checked state, from the state passed in here. The futures item
     * below reads its custom title from the view model's saved state, not from the view state.
     */
    override fun onViewStateUpdated(navigationViewState: NavigationViewState) {
        updateSelectedMenuItemIcon(
            navigationViewState.selectedItem, navigationViewState
        )
        updateSelectedNavigationItem(navigationViewState.selectedItem)

        menu.findItem(R.id.navigation_item_futures).run {
            isVisible = navigationViewState.futuresVisible

            // The title is only written while the item is visible, so a hidden item keeps whatever
            // title it had last.
            if (navigationViewState.futuresVisible) {
                val customTitle = viewModel.savedState
                    .getString("my_extras_nav_item_text", "")
                // An absent or empty saved title falls back to the string resource.
                title = if (customTitle.isNullOrEmpty()) {
                    resources.getString(R.string.home_navigation_item_futured)
                } else customTitle
            }
        }
    }

    private fun fireMenuItemSelectedEvent(selected: NavigationTab, viewState: NavigationViewState) {
        val event = AnalyticsEvent()
            .apply {
                category = "navigation"
                action = "Menu Item Selected"
                label = selected.label
                // The read state is only reported for the BelreTia tab.
                if (selected == NavigationTab.BelreTia) {
                    putPairs(Pair("messageState", if (viewState.hasUnreadMessages) "unread" else "read"))
                }
            }
        broadcaster.sendEvent(event)
    }

    /**
     * mapNotNull skips any tab whose menuItemId has no item in this menu, so such tabs are never
     * touched.
     */
    private fun uncheckAllBut(tab: NavigationTab) {
        enumValues<NavigationTab>().filter { it != tab }
            .mapNotNull { menu.findItem(it.menuItemId) }
            .forEach { it.isChecked = false }
    }

    /**
     * Each branch sets all four icons, so the tab that was active before reverts to its inactive
     * icon. For example, Discovery gives futures inactive, my_brands from
     * getBelreTiaMenuDrawableRes with active false, search active and account inactive. An item
     * matching no branch leaves every icon unchanged.
     */
    private fun updateSelectedMenuItemIcon(navigationItem: NavigationItem, viewState: NavigationViewState) {
        if (navigationItem == NavigationTab.Futures) {
            setMenuItemIcon(R.id.navigation_item_futures, R.drawable.ic_futures_active)
            setMenuItemIcon(R.id.navigation_item_my_brands, getBelreTiaMenuDrawableRes(viewState, false))
            setMenuItemIcon(R.id.navigation_item_discovery, R.drawable.ic_search)
            setMenuItemIcon(R.id.navigation_item_account, R.drawable.ic_account_inactive)
        } else if (navigationItem == NavigationTab.BelreTia) {
            setMenuItemIcon(R.id.navigation_item_futures, R.drawable.ic_futures_inactive)
            setMenuItemIcon(R.id.navigation_item_my_brands, getBelreTiaMenuDrawableRes(viewState, true))
            setMenuItemIcon(R.id.navigation_item_account, R.drawable.ic_account_inactive)
            setMenuItemIcon(R.id.navigation_item_discovery, R.drawable.ic_search)
        } else if (navigationItem == NavigationTab.Discovery) {
            setMenuItemIcon(R.id.navigation_item_futures, R.drawable.ic_futures_inactive)
            setMenuItemIcon(R.id.navigation_item_my_brands, getBelreTiaMenuDrawableRes(viewState, false))
            setMenuItemIcon(R.id.navigation_item_discovery, R.drawable.ic_search_active)
            setMenuItemIcon(R.id.navigation_item_account, R.drawable.ic_account_inactive)
        } else if (navigationItem == NavigationTab.Account) {
            setMenuItemIcon(R.id.navigation_item_futures, R.drawable.ic_futures_inactive)
            setMenuItemIcon(R.id.navigation_item_my_brands, getBelreTiaMenuDrawableRes(viewState, false))
            setMenuItemIcon(R.id.navigation_item_discovery, R.drawable.ic_search)
            setMenuItemIcon(R.id.navigation_item_account, R.drawable.ic_account_active)
        }
    }


    /**
     * navigationTabFor throws if no tab, or more than one tab, uses this id. isChecked is read
     * after updateSelectedNavigationItem has run, so these two steps depend on their order. A
     * hidden tab is navigated but never selected. Returning false for it tells
     * BottomNavigationView not to show it as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navigationTab = navigationTabFor(menuItem.itemId)
        updateSelectedNavigationItem(navigationTab)
        if (menuItem.isChecked || navigationTab.hidden) {
            navigateMenuItem(navigationTab, null)
        }
        if (!navigationTab.hidden) {
            viewModel.selectItem(navigationTab)
        }
        fireMenuItemSelectedEvent(navigationTab, viewModel.navigationViewState())
        return !navigationTab.hidden
    }

    /**
     * Passing null or this installs this view directly. Any other listener is wrapped: it runs
     * first and its result is ignored. This view's own handling then runs and its return value
     * decides, so the view's handling can never be replaced.
     */
    override fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
        val wrapper: BottomNavigationView.OnNavigationItemSelectedListener =
            if (listener == null || listener == this) this else BottomNavigationView.OnNavigationItemSelectedListener { item ->
                listener.onNavigationItemSelected(item)
                return@OnNavigationItemSelectedListener onNavigationItemSelected(item)
            }
        super.setOnNavigationItemSelectedListener(wrapper)
    }

    /**
     * Hidden items return before any change. A non-hidden item that is not a NavigationTab fails
     * the cast. The icons here use the view model's current state, not a state passed in by the
     * caller.
     */
    override fun updateSelectedNavigationItem(navigationItem: NavigationItem) {
        if (navigationItem.hidden) {
            return
        }
        updateSelectedMenuItemIcon(navigationItem, viewModel.navigationViewState())
        uncheckAllBut(navigationItem as NavigationTab)
        menu.findItem(navigationItem.menuItemId).isChecked = true
    }

    /**
     * Reloads the text colour selector through the current context theme, then invalidates so the
     * bar redraws with the new colours.
     */
    fun updateTheme() {
        itemTextColor = context.getColorStateList(R.color.bottom_navigation_text_color_selector)
        invalidate()
    }

    override val selectedItem: NavigationItem get() = viewModel.currentItem()
    /**
     * The item is only selected when it differs from the current one and is not hidden, so a
     * navigation request to the current tab triggers no extra selection. If routerDelegate is
     * null, every router call below is skipped, but the log line still runs.
     */
    override fun navigateMenuItem(navigationItem: NavigationItem, urn: String?) {
        val router = viewModel.routerDelegate
        if (viewModel.currentItem() != navigationItem && !navigationItem.hidden) {
            viewModel.selectItem(navigationItem)
        }

        Logger.log("Navigating $router for menuItem $navigationItem")
        // The safe cast sends any item that is not a NavigationTab to the null branch. BelreTia
        // always opens with "all" and no second argument. Only Discovery receives the urn.
        when ((navigationItem as? NavigationTab)) {
            NavigationTab.Futures -> router?.openFutures()
            NavigationTab.BelreTia -> router?.openBelreTia("all", null)
            NavigationTab.Account -> router?.openAccount()
            NavigationTab.Discovery -> router?.openDiscovery(urn)
            // A hidden item (Moments) has no tab; the caller opens its screen.
            null -> {}
        }
    }

    override fun reloadState() {
        viewModel.reload()
    }

    override fun showOverlay() {
    }

    /**
     * Unread messages take precedence over the active state when choosing the icon. Unread and
     * active gives notification_active, unread alone gives notification_inactive, active alone
     * gives my_brands_active, and neither gives my_brands_inactive.
     */
    private fun getBelreTiaMenuDrawableRes(state: NavigationViewState, active: Boolean) = when {
        state.hasUnreadMessages && active -> R.drawable.ic_my_brands_notification_active
        state.hasUnreadMessages -> R.drawable.ic_my_brands_notification_inactive
        active -> R.drawable.ic_my_brands_active
        else -> R.drawable.ic_my_brands_inactive
    }

    /** Shows [drawableRes] as the icon of the menu item [itemId], when the menu has that item. */
    private fun setMenuItemIcon(itemId: Int, drawableRes: Int) {
        menu.findItem(itemId)?.setIcon(drawableRes)
    }

    // Pads the top of the view by the status bar height.
    private class StatusBarInsetsListener : androidx.core.view.OnApplyWindowInsetsListener {
        /**
         * From API 28 the cutout's safe top inset is used, or 0 when there is no cutout. Older
         * versions use the system window top inset. The platform status_bar_height dimen counts as
         * 0 when its identifier is not found. For example, cutout 0, window inset 63 and dimen 72
         * give a top padding of 72. The insets are returned unchanged.
         */
        override fun onApplyWindowInsets(view: android.view.View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val cutoutInset =
                if (Build.VERSION.SDK_INT >= 28) insets.displayCutout?.safeInsetTop ?: 0 else insets.systemWindowInsetTop
            val statusBarInset = insets.systemWindowInsetTop
            val systemResources = Resources.getSystem()
            val systemStatusInset = systemResources.getIdentifier("status_bar_height", "dimen", "android")
                .let { if (it > 0) systemResources.getDimensionPixelSize(it) else 0 }
            // Use the highest inset value.
            val statusBarHeight = maxOf(cutoutInset, statusBarInset, systemStatusInset)
            view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
            return insets
        }
    }

    companion object {
        private fun navigationTabFor(menuItemId: Int): NavigationTab =
            NavigationTab.values().single { it.menuItemId == menuItemId }
    }

    /**
     * Injection must come first because every later step that reads viewModel depends on it.
     * Setting itemIconTintList to null lets the selected drawables show their own colours instead
     * of a tint.
     */
    init {
        AppInjector.from(context).inject(this)
        setOnNavigationItemSelectedListener(this)
        itemIconTintList = null

        ViewCompat.setOnApplyWindowInsetsListener(this, StatusBarInsetsListener())
        // Insets are requested now only when already attached; otherwise an AttachListener is
        // added for the later attach.
        if (isAttachedToWindow) {
            ViewCompat.requestApplyInsets(this)
        } else {
            addOnAttachStateChangeListener(AttachListener())
        }

        // The view is assigned before ViewModelAttachListener is added, so the view model has its
        // view before any attach callback runs.
        viewModel.view = this

        addOnAttachStateChangeListener(ViewModelAttachListener(viewModel))

        // Labels are shown on every item, with a stronger text appearance for the active item.
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
        itemTextAppearanceInactive = R.style.BottomNavigationTextAppearance
        itemTextAppearanceActive = R.style.BottomNavigationTextAppearance_Strong
    }
}
