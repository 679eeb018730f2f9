/*
 * Shows the app review screen, where each button first reports the user's choice to an injected
 * ReviewViewModel and then acts. Dismiss closes the host activity, and write-review opens the
 * store through the view model. The AppComponent.inject extension sets the view model by wrapping
 * the component's review prompt in a ReviewViewModelImpl. Injection runs in onAttach, before any
 * view or click uses the view model, and the screen name "App Review" is reported automatically.
 */
package app.review2

import com.beldevel.base.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.databinding.FragmentReviewBinding
import app.AppComponent
import app.di.AppInjector
import app.review.reviewPrompt
import javax.inject.Inject

class ReviewFragment :
    ToolbarFragment(R.layout.fragment_review),
    ScreenNameProvider {
    override fun getScreenTrackingName() = "App Review"

    @Inject
    lateinit var reviewFragmentViewModel: ReviewViewModel

    override fun shouldAutomaticallyReportScreenName() = true

    private val binding by viewBinding(FragmentReviewBinding::bind)

    override fun onAttach(context: Context) {
        // Inject before super.onAttach so the view model is set before any later lifecycle
        // callback.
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

/** Members injection of the fragment. */
fun AppComponent.inject(target: ReviewFragment) {
    target.reviewFragmentViewModel = ReviewViewModelImpl(reviewPrompt())
}
