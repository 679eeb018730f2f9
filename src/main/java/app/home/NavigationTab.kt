/*
 * Bottom navigation tabs, each pairing a menu item id with a text label; every tab reports hidden
 * as false.
 */
package app.home

import navigation.NavigationItem
import com.beldevel.R

enum class NavigationTab(
    override val iconId: Int,
    val label: String
) : NavigationItem {
    Account(R.id.navigation_item_account, "account"),
    Discovery(R.id.navigation_item_discovery, "discovery"),
    BelreTia(R.id.navigation_item_my_brands, "my brands"),
    Futures(R.id.navigation_item_futures, "my extras");

    override val hidden: Boolean = false

}
