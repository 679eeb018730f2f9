/*
 * Shows the onboarding partner grid and restyles the continue button according to how many
 * partners are picked. Injection in onAttach supplies the adapter. onViewCreated attaches the
 * adapter to a two-column RecyclerView, and the view model's loading, error, partner and empty
 * LiveData then drive the spinner, message text and list while the view lives. Each tile toggle
 * goes to the adapter, which calls onPartnerSelectionUpdated here once onResume has registered the
 * fragment. A scroll listener moves the outer scroll view down after a downward scroll comes to
 * rest.
 */
package com.beldevel.san.onboarding.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineFragment
import app.loginflow.ClickHandler
import app.partner4.PartnerProgrammeAnalyticHooks as PartnerJoinTracker
import app.ui.util.setNavigationBarColorCompat
import com.beldevel.R
import kotlin.lazy as lazyValue
import com.beldevel.san.onboarding.databinding.OnboardingPartnerSelectionFragmentBinding
import javax.inject.Inject
import onboarding.select.PartnersObserver
import settings2.AppSettings
import com.beldevel.base.viewBinding
import app.di.AppInjector
import app.AppComponent
import onboarding2.onboardingComponent

class OnboardingPartnerSelectionFragment : CoroutineFragment(R.layout.onboarding_partner_selection_fragment), OnboardingPartnerSelectionRecyclerViewAdapter.Callbacks {

    companion object {
        /**
         * Absolute vertical offset in pixels passed to smoothScrollTo, so repeated triggers land
         * on the same position rather than moving further down each time.
         */
        private const val SCROLL_DISTANCE = 400
    }

    /**
     * Null whenever the fragment has no view, which is why callbacks that can run outside the
     * view's lifetime return early on null.
     */
    private val binding: OnboardingPartnerSelectionFragmentBinding? by viewBinding(OnboardingPartnerSelectionFragmentBinding::bind)

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the model and its partner load
     * survive configuration changes but not removal of the fragment.
     */
    private val viewModel: OnboardingPartnerSelectionViewModel by lazyValue {
        ViewModelProvider(this).get(OnboardingPartnerSelectionViewModel::class.java)
    }

    /**
     * Filled by AppInjector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: OnboardingPartnerSelectionRecyclerViewAdapter

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var userPreferences: AppSettings

    override fun onPartnerSelectionUpdated(analyticHooks: PartnerJoinTracker) {
        // The threshold comes from the settings value and is raised to at least 1, so a stored 0
        // still needs one pick; with a value of 3 and two partners selected, the button keeps the
        // unselected style.
        val minimumPartnerCount = viewModel.userPreferences.getRetryCount().coerceAtLeast(1)
        // Selection can change after the view is destroyed, so a missing binding skips the
        // restyle.
        val binding = binding ?: return
        binding.onboardingCompleteButton.apply {
            if (adapter.selectedPartners.size >= minimumPartnerCount) {
                background = ContextCompat.getDrawable(context, R.drawable.onboarding_continue_button_background)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.onboarding_continue_button_unselected_background)
                setTextColor(ContextCompat.getColor(context, R.color.san_unidays_blue))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated and onResume touch the injected adapter.
        AppInjector.from(context).inject(this)
        activity?.let { setNavigationBarColorCompat(it,
            resources.getColor(R.color.white, context.theme),
            true
        ) }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume; selection changes made before the first resume are not
        // reported to this fragment.
        adapter.callbacks = this
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning from the background reports the screen again.
        val intent = Intent().setAction("com.beldevel.TRACK_SCREEN_NAME_EVENT")
            .putExtra("screenName", "Onboarding Brand Select")
        viewModel.localBroadcastManager.sendBroadcast(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists inside onViewCreated, so the non-null assertion holds here.
        val binding = binding!!
        binding.onboardingPartnerSelectionContent.onboardingPartnerSelectionRecycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@OnboardingPartnerSelectionFragment.adapter
            addOnScrollListener(RecyclerOnScrollListener())
        }
        binding.onboardingCompleteButton.setOnClickListener(ClickHandler(this@OnboardingPartnerSelectionFragment, 3))
        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed and are
        // not duplicated when it is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                binding.onboardingPartnerSelectionContent.progressBar.visibility = View.VISIBLE
            } else {
                binding.onboardingPartnerSelectionContent.progressBar.visibility = View.GONE
            }
        })
        // A null message leaves the previous text in place.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                binding.onboardingPartnerSelectionContent.textView2.text = message
            }
        })
        viewModel.partners.observe(viewLifecycleOwner, PartnersObserver(this, binding))
        // An empty result shows the message view and hides the spinner; a non-empty one only hides
        // the message and leaves the spinner to isLoading.
        viewModel.isEmpty.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.onboardingPartnerSelectionContent.textView2.visibility = View.VISIBLE
                binding.onboardingPartnerSelectionContent.progressBar.visibility = View.GONE
            } else {
                binding.onboardingPartnerSelectionContent.textView2.visibility = View.GONE
            }
        })
    }

    inner class RecyclerOnScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Set by any downward movement and consumed when scrolling stops, so one gesture triggers
         * at most one smoothScrollTo.
         */
        private var scrollDownOnIdle: Boolean = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) { // ignore upward scrolls
                scrollDownOnIdle = true
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollDownOnIdle) {
                // Cleared before the binding check, so a scroll that ends after the view is gone
                // does not leave a pending jump for later.
                scrollDownOnIdle = false
                val binding = binding ?: return
                binding.onboardingPartnerSelectionScrollview.smoothScrollTo(0, SCROLL_DISTANCE)
            }
        }
    }
}

/** Members injection through the onboarding component (until the root component has it). */
fun AppComponent.inject(target: OnboardingPartnerSelectionFragment) = onboardingComponent.injectPartnerSelectionFragment(target)
