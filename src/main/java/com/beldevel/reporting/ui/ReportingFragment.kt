/*
 * Shows the two reporting steps in a ViewPager2 and turns pages only from the view model's state:
 * reason selection is page 0 and every other step is page 1. The up button goes through the
 * activity's back handling, which resets the view model to reason selection when it is on a later
 * step. The selected reason's details text fills the comment label. onAttach must inject before
 * viewModel is first read, because the default factory is the injected providerFactory. Views are
 * bound by a hand-written binder that fails on the first missing id.
 */
package com.beldevel.reporting.ui

import androidx.viewbinding.ViewBindings
import com.beldevel.base.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.AppComponent
import app.analytics.AdImpressionUrlBroadcaster
import app.analytics.BroadcastingAnalyticsTracker
import app.analytics.IntentScreenNameBroadcaster
import app.di.AppInjector
import app.reporting.ReportingApi
import app.reporting.ReportingServiceImpl
import com.beldevel.analytics.impressiontracking.work.adImpressionJobs
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.beldevel.R
import com.beldevel.reporting.databinding.ReportingFragmentBinding
import com.beldevel.uicomponents.imagebutton.ToggleImageButton
import com.beldevel.uicomponents.roundedcornerview.RoundedView
import javax.inject.Inject
import reporting.ReportingStep
import app.viewmodel.ViewModelFactory

class ReportingFragment : Fragment(R.layout.reporting_fragment) {

    @Inject internal lateinit var providerFactory: ViewModelFactory
    private val binding by viewBinding(Binder)
    val viewModel by viewModels<ReportingViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.from(context).inject(this)
    }

    override fun onStart() {
        super.onStart()

        // Reading the view model creates it before the content id is checked.
        val model = viewModel
        val contentId = activity?.intent?.getStringExtra("reporting_content_id").orEmpty()
        // A missing or blank content id throws IllegalStateException and stops the screen from
        // starting.
        check(contentId.isNotBlank())
    }

    /**
     * viewModels reads this factory lazily, on first access, so it depends on onAttach having
     * filled providerFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = providerFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.run {
            adapter = ReportingPagerAdapter(this@ReportingFragment)
            // Swiping is off, so pages change only through the state observer below.
            isUserInputEnabled = false
        }

        binding.toggleButton.setOnClickListener { activity?.onBackPressed() }

        viewModel.reportCountLiveData.observe(viewLifecycleOwner) { textRes ->
            if (textRes != null) {
                binding.commentReason.setText(textRes)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { step ->
            val page = if (step == ReportingStep.ReasonSelection) 0 else 1
            binding.pager.setCurrentItem(page, true)
        }
    }

    private object Binder : (View) -> ReportingFragmentBinding {
        override fun invoke(view: View): ReportingFragmentBinding {
            // Checks the required views in order and updates id before each lookup, so the
            // exception names the first absent view. For example, a missing reason_for_report
            // gives that resource name.
            val pager = ViewBindings.findChildViewById<android.view.View>(view, R.id.fragment_container) as ViewPager2?
            var id = R.id.fragment_container
            if (pager != null) {
                // The root must be a RoundedView. Any other root type throws ClassCastException
                // here.
                val layout = view as RoundedView
                id = R.id.reason_for_report
                val reasonForReport = ViewBindings.findChildViewById<android.view.View>(view, R.id.reason_for_report) as TextView?
                if (reasonForReport != null) {
                    id = R.id.reporting_fragment_reason
                    val commentReason = ViewBindings.findChildViewById<android.view.View>(view, R.id.reporting_fragment_reason) as TextView?
                    if (commentReason != null) {
                        id = R.id.up
                        val up = ViewBindings.findChildViewById<android.view.View>(view, R.id.up) as ToggleImageButton?
                        if (up != null) {
                            return ReportingFragmentBinding(layout, pager, commentReason, up)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(id)}")
        }
    }
}

/**
 * Members injection of the fragment (until the root component has it): a view-model
 * factory that builds the [ReportingViewModel] over the backend's reporting API.
 */
fun AppComponent.inject(target: ReportingFragment) {
    // One local broadcast manager is shared by the tracker and by every view model this factory
    // builds.
    val broadcastManager = appServices.localBroadcastManager
    val tracker = BroadcastingAnalyticsTracker(
        broadcastManager,
        AdImpressionUrlBroadcaster(adImpressionJobs()),
        IntentScreenNameBroadcaster(broadcastManager)
    )
    val service = ReportingServiceImpl(networkComponent.appService.create(ReportingApi::class.java))
    // The map is keyed by class. Each provider call builds a new ReportingViewModel over the same
    // tracker and service.
    target.providerFactory = ViewModelFactory(
        mapOf(ReportingViewModel::class.java to Provider<ViewModel> { ReportingViewModel(tracker, broadcastManager, service) })
    )
}
