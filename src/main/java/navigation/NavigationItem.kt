package navigation

import app.home.NavigationTab

/**
 * An item of the home screen's bottom navigation. A hidden item (Moments) has no menu entry: the
 * bar neither checks it nor marks it selected.
 */
interface NavigationItem {
    val iconId: Int
    val hidden: Boolean

    /** The bottom navigation menu item id of this item. */
    val menuItemId: Int get() = iconId

    /** The items by the names the home screen uses for them. */
    companion object {
        val Discovery: NavigationItem get() = NavigationTab.Discovery
        val BelreTia: NavigationItem get() = NavigationTab.BelreTia
        val Account: NavigationItem get() = NavigationTab.Account
        val MyExtras: NavigationItem get() = NavigationTab.Futures
        val Moments: NavigationItem = object : NavigationItem {
            override val iconId = 0
            override val hidden = true
            override fun toString() = "Moments"
        }
    }
}

/** What the bottom navigation shows: the selected item, whether Futures is offered, the inbox badge. */
data class NavigationViewState(
    val selectedItem: NavigationItem,
    val futuresVisible: Boolean,
    val hasUnreadMessages: Boolean
)

/** The bottom navigation as the home screen drives it. */
interface NavigationActions {
    val viewModel: NavigationViewModel
    val selectedItem: NavigationItem
    fun updateSelectedNavigationItem(navigationItem: NavigationItem)
    fun navigateMenuItem(navigationItem: NavigationItem, urn: String?)
    fun reloadState()
    fun showOverlay()
}

/** The bottom navigation as the screens' fragments reach it (ToolbarFragment.getNavigationView). */
typealias TabNavigationView = NavigationActions

/** The view model is also reached under this name. */
typealias ApiService = NavigationViewModel
