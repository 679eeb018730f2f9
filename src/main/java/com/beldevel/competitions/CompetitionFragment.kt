/*
 * Shows one competition. The ID comes from the hosting activity's intent, a CompetitionViewModel
 * built for that ID loads the data, and the page's views follow the view model's LiveData streams.
 * Injection happens in onAttach through the AppComponent extension at the end of the file. Each
 * resume reloads the competition and asks the in-app message helper to show any message for the
 * giveaway location, and the retry button triggers the same load.
 */
package com.beldevel.competitions

import com.beldevel.base.FragmentViewBindingDelegate
import app.di.AppInjector

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.base.ToolbarFragment
import app.base.inject as injectToolbar
import com.beldevel.R
import kotlin.lazy as componentLazy
import app.binding.CompetitionContentPageBinding
import com.beldevel.deeplinking.models.InAppMessageLocation
import competition.CompetitionViewModelFactory
import app.listeners.ResultObserver2
import competition.FragmentObserver
import competition.ResultObserver
import competition.competitionNavigator
import javax.inject.Inject
import app.ui.util.getStringSafe
import app.ui.util.setButtonDescription

class CompetitionFragment : ToolbarFragment(R.layout.competition_content_page) {
    @Inject
    internal lateinit var viewModelFactory: CompetitionViewModelFactory

    /**
     * CompetitionBinder turns the fragment's view into this binding, so an ID missing from the
     * layout surfaces as the binder's NullPointerException.
     */
    val binding: CompetitionContentPageBinding by FragmentViewBindingDelegate(this, CompetitionBinder)
    /**
     * Computed once, on first read. With no activity, no intent or no extra, it becomes an empty
     * string rather than null.
     */
    internal val competitionId by componentLazy {
        activity?.intent?.getStringExtra("COMPETITION_ID").orEmpty()
    }

    /**
     * The factory lambda runs only when the view model is first created for this fragment, so
     * competitionId and the application context are read at that moment. requireContext throws if
     * the fragment is not attached then.
     */
    internal val viewModel: CompetitionViewModel by viewModels {
        CompetitionViewModelFactory(
            competitionId,
            requireContext().applicationContext as Application
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so lateinit fields such as viewModelFactory are
        // already set when the base class's attach logic runs.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        // This runs on every resume, not only the first, so returning to the page fetches the
        // competition again.
        viewModel.loadCompetition()
        val inAppMessageHelper = viewModel.inAppMessageHandler
        val clickHandler = viewModel.deepLinkListener
        // The context is set before showInAppMessage so that the listener already holds this
        // fragment's context when it is handed over.
        clickHandler.context = context
        inAppMessageHelper.showInAppMessage(clickHandler, InAppMessageLocation.Giveaway)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.competitionPageCountdowntimer.callbacks = viewModel
        binding.competitionPageRetryButton.setOnClickListener {
            viewModel.loadCompetition()
        }
        // The entries chip is informational, so accessibility services get no click action for it
        binding.competitionEntriesTextView.setAccessibilityDelegate(object :
            View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Only the click action is removed; the super call keeps the rest of the node's
                // information intact.
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            }
        })

        viewModel.showProgress.observe(viewLifecycleOwner) { isLoading ->
            binding.contentLoadingProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Competition, partner and validity each get two observers: an adapter built from this
        // fragment and an integer, and a lambda further down that drives a single view.
        viewModel.competitionLiveData.observe(viewLifecycleOwner, ResultObserver2(this, 1))
        viewModel.partnerLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.validLiveData.observe(viewLifecycleOwner, ResultObserver(this, 0))
        // A null competition hides the whole content container.
        viewModel.competitionLiveData.observe(viewLifecycleOwner) { competition ->
            binding.competitionContainer.visibility =
                if (competition != null) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { hasError ->
            binding.competitionErrorContainer.visibility =
                if (hasError) View.VISIBLE else View.GONE
        }
        // Validity only enables the button, while availability below shows or hides it. For
        // example, a valid but unavailable competition leaves an enabled button that is hidden.
        viewModel.validLiveData.observe(viewLifecycleOwner) { isValid ->
            binding.competitionPageCtaButton.isEnabled = isValid
        }
        viewModel.availableLiveData.observe(viewLifecycleOwner) { isAvailable ->
            binding.competitionPageCtaButton.visibility =
                if (isAvailable) View.VISIBLE else View.GONE
        }
        // The mapping is inverted here: an expired competition hides the countdown, and any other
        // value shows it.
        viewModel.expiredLiveData.observe(viewLifecycleOwner) { isExpired ->
            binding.competitionPageCountdowntimer.visibility =
                if (isExpired) View.GONE else View.VISIBLE
        }
        viewModel.partnerLiveData.observe(viewLifecycleOwner) { partner ->
            binding.competitionPartnerCircularimageview.visibility =
                if (partner != null) View.VISIBLE else View.GONE
        }
        viewModel.componentLiveData.observe(viewLifecycleOwner) { component ->
            binding.competitionContentPageAdditionalContent.visibility =
                if (component != null) View.VISIBLE else View.GONE
        }

        // context is nullable here, and both it and the number are passed unchanged to
        // getStringSafe.
        val content = getStringSafe(context, 2131888594)
        binding.competitionHeaderShareButton.apply {
            setTextVisible(true)
            setButtonDescription(content)
            // Called after both setters, so the share button applies the text visibility and the
            // description together.
            applyChanges()
        }
    }
}

/** Members injection through the competition sub-component (CompetitionNavigator.bindFragment). */
fun app.AppComponent.inject(target: CompetitionFragment) {
    // Toolbar members are injected first, and then the competition navigator binds the fragment.
    injectToolbar(target)
    competitionNavigator().bindFragment(target)
}
