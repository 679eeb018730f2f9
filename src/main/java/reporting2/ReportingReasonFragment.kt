/*
 * Shows the report reason cards and keeps their checked state in step with the shared reporting
 * view model. Each card's tag is its ReportReason, and the observer checks the card whose tag
 * matches the selected value. A click writes that tag back and starts the next step.
 */
package reporting2

import com.beldevel.base.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import reporting.ui.selectReason
import com.google.android.material.card.MaterialCardView
import com.beldevel.R
import com.beldevel.reporting.databinding.ReportingReasonFragmentBinding
import com.beldevel.reporting.ui.ReportingViewModel
import reporting.ReportReason

class ReportingReasonFragment : Fragment(R.layout.reporting_reason_fragment) {
    /**
     * The view model is scoped to the parent fragment, so the selection is shared with other pages
     * under the same parent.
     */
    private val viewModel by viewModels<ReportingViewModel>(ownerProducer = { requireParentFragment() })
    private val binding: ReportingReasonFragmentBinding by viewBinding(ReportingReasonFragmentBinding::bind)
    private val reasonCards: Array<MaterialCardView> by lazy {
        arrayOf(
            binding.reportingOffensive,
            binding.reportingMatureContent,
            binding.reportingSpam,
            binding.reportingMisleading,
            binding.reportingBroken,
            binding.reportingOther
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so updates stop once this view is
        // destroyed.
        viewModel.selectedReportLiveData.observe(viewLifecycleOwner, Observer { selected ->
            reasonCards.forEach { card -> card.isChecked = card.tag == selected }
        })
        for (cv in reasonCards) {
            // A click stores the card's tag (the observer above then updates every card) and moves on to the comment page.
            cv.setOnClickListener { v ->
                viewModel.selectedReport.value = v.tag as? ReportReason
                // The call runs in the view model's scope, so it is not cancelled when this
                // fragment's view goes away.
                viewModel.viewModelScope.launch { viewModel.selectReason() }
            }
        }
    }
}
