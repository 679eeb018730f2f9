/*
 * Records the tooltip event with true and replaces the given view's click listener, so later
 * clicks go to a MultiViewClickListener.
 */
package app.home

import android.view.View
import com.beldevel.access.views.MultiViewClickListener
import com.beldevel.home.MainActivity

class HomeTabClickAction(
    private val activity: MainActivity,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.trackTooltipEvent(true)
        view.setOnClickListener(MultiViewClickListener(activity, 4))
    }

}
