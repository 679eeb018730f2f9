package app.reporting2

import com.beldevel.base.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bindings.TextBindings
import com.beldevel.R
import com.beldevel.reporting.databinding.ReportingCommentFragmentBinding
import com.beldevel.reporting.ui.ReportingActivity
import com.beldevel.reporting.ui.ReportingViewModel
import reporting.ReportReason
import reporting.ReportingItem
import reporting.ReportingSpacerItem

internal class ReportingCommentFragment : Fragment(R.layout.reporting_comment_fragment) {

    /**
     * Scoped to the parent fragment, so this state is shared with other fragments under the same
     * parent.
     */
    val viewModel by viewModels<ReportingViewModel>(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(ReportingCommentFragmentBinding::bind)

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TextBindings.bindEditText(binding.reportingCommentEditText, viewModel.commentText as androidx.lifecycle.MutableLiveData<String?>, this)

        viewModel.selectedReportLiveData.observe(viewLifecycleOwner, ::findReportCommentIsRequired)
        // A spacer item in submitResult means the report was sent; validComment enables the button.
        viewModel.submitResult.observe(viewLifecycleOwner, ::updateView)
        viewModel.validComment.observe(viewLifecycleOwner, ::updateButton)

        binding.reportingCommentSubmitButton.setOnClickListener { submitReport() }
    }

    private fun findReportCommentIsRequired(selectedReport: ReportReason?) {
        // Anything but true, including no selected report, leaves the comment optional.
        viewModel.commentIsRequired.value = selectedReport?.requiresDetails == true
    }

    private fun submitReport() = viewModel.submitReport(requireActivity().intent)

    private fun updateView(state: ReportingItem?) {
        // The report went through: close the reporting sheet.
        if (state is ReportingSpacerItem) (activity as? ReportingActivity)?.dialog?.dismiss()
    }

    private fun updateButton(validComment: Boolean?) {
        // A null value disables the button, the same as false.
        binding.reportingCommentSubmitButton.isEnabled = validComment == true
    }
}
