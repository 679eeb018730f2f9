package app.reporting2

import com.beldevel.base.viewBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.input2.bindEditText
import com.beldevel.R
import com.beldevel.reporting.databinding.ReportingCommentFragmentBinding
import com.beldevel.reporting.ui.ReportingViewModel

internal class ReportingCommentFragment : Fragment(R.layout.reporting_comment_fragment) {

    /**
     * Scoped to the parent fragment, so this state is shared with other fragments under the same
     * parent.
     */
    private val viewModel by viewModels<ReportingViewModel>(ownerProducer = { requireParentFragment() })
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

        binding.reportingCommentEditText.bindEditText(viewModel.commentText, this)

        viewModel.selectedReportLiveData.observe(viewLifecycleOwner, ::findReportCommentIsRequired)
        // Both submitResult and validComment set isEnabled on the same button, so whichever emits
        // last decides whether it is enabled.
        viewModel.submitResult.observe(viewLifecycleOwner, ::updateView)
        viewModel.validComment.observe(viewLifecycleOwner, ::updateButton)

        binding.reportingCommentSubmitButton.setOnClickListener { submitReport() }
    }

    private fun findReportCommentIsRequired(selectedReport: ReportingOption?) {
        // Anything but true, including no selected report, leaves the comment optional.
        viewModel.commentIsRequired.set(selectedReport?.othersRequiredComment == true)
    }

    private fun submitReport() = viewModel.submitReport()

    private fun updateView(state: ModelViewState) {
        binding.reportingCommentSubmitButton.run {
            text = state.buttonText()
            isEnabled = state.submitButtonEnabled()
        }
    }

    private fun updateButton(validComment: Boolean?) {
        // A null value disables the button, the same as false.
        binding.reportingCommentSubmitButton.isEnabled = validComment == true
    }
}
