package app.review2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.preference.i_2
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.databinding.FragmentReviewBinding
import app.di.AppInjector
import javax.inject.Inject

class ReviewFragment :
    ToolbarFragment(R.layout.fragment_review),
    ScreenNameProvider {
    override val screenTrackingName: String = "App Review"

    @Inject
    lateinit var reviewFragmentViewModel: ReviewViewModel

    override fun shouldAutomaticallyReportScreenName() = true

    private val binding by i_2.Z(this, FragmentReviewBinding::bind)

    override fun onAttach(context: Context) {
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            reviewFragmentDismissButton.setOnClickListener {
                reviewFragmentViewModel.onCloseClick()
                requireActivity().finish()
            }
            reviewFragmentWriteReviewButton.setOnClickListener {
                reviewFragmentViewModel.onWriteReviewClick()
                reviewFragmentViewModel.openReviewStore(requireContext())
            }
        }
    }

    companion object
}
