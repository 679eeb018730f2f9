/*
 * Selects the futures tab, records the tooltip event with false, and then hands later clicks on
 * the given view to a NavigationClickListener.
 */
package app.home

import android.view.View
import com.beldevel.R
import com.beldevel.access.views.NavigationClickListener
import com.beldevel.home.MainActivity
import com.beldevel.home.views.UnidaysBottomNavigationView

class FuturesTabClickAction(
    private val activity: MainActivity,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        // The binding's view must be a UnidaysBottomNavigationView, or this cast throws.
        activity.contentBinding.bottomNavigationView.apply {
            (this as UnidaysBottomNavigationView).selectedItemId = R.id.navigation_item_futures
        }
        activity.viewModel.trackTooltipEvent(false)
        view.setOnClickListener(NavigationClickListener(activity, 2))
    }

}
