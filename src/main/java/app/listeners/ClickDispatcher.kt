/*
 * Routes a view click by type: 0 opens the partner page for an Offer target, 1 hands the click to
 * an OutOfCodesView, and every other value updates a ReportingReasonFragment's reason selection
 * and then launches SelectReasonContinuation.
 */
package app.listeners

import android.view.View
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.perk.views.OutOfCodesView
import kotlinx.coroutines.launch
import reporting.ReportReason
import reporting.ui.SelectReasonContinuation
import reporting2.ReportingReasonFragment

// Shared click listener; [type] selects which screen's handler runs for [target].
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.type) {
            0 -> PartnerPageActivity.navigator.start(v.context, (target as Offer).partnerId)
            1 -> (target as OutOfCodesView).onNullPerkSupportClick(v)
            else -> {
                val viewModel = (target as ReportingReasonFragment).viewModel.value
                viewModel.selectedReport.value =
                    ReportReason.values().firstOrNull { it.labelRes == v.id }
                com.bumptech.glide.h_2.q(viewModel).launch(block = SelectReasonContinuation(viewModel, null))
            }
        }
    }
}
