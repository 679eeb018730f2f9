/*
 * Shows a competition's additional image content and opens its partner link. The competition ID
 * comes from the fragment arguments and is handed, with the Application, to
 * CompetitionViewModelFactory to build the view model. Once the view exists, the view model's
 * state is observed, and every competition emitted by its competition manager is passed to
 * CompetitionAdditionalImageLoader. A link click needs the view model's competition to be set;
 * otherwise nothing is opened or tracked.
 */
package competition

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.util.fragmentArgumentDelegate
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.base.viewBinding
import com.beldevel.competitions.CompetitionAdditionalImageViewModel
import com.beldevel.databinding.CompetitionAdditionalImageFragmentBinding
import com.beldevel.deeplinking.models.LinkBehaviour
import deeplink.RoutingDeepLinkBuilder as DeepLinkBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * [Fragment] used to display competition additional content.
 */
internal class CompetitionAdditionalImageFragment :
    Fragment(R.layout.competition_additional_image_fragment) {

    companion object

    val binding by viewBinding(CompetitionAdditionalImageFragmentBinding::bind)

    /**
     * Read from the arguments under the key "COMPETITION_ID"; the view model factory needs it.
     */
    private val competitionId by fragmentArgumentDelegate(this, "COMPETITION_ID")

    /**
     * The factory lambda runs only when no view model of this type is stored yet, so
     * requireContext must succeed at that point, meaning the fragment is attached.
     */
    private val viewModel: CompetitionAdditionalImageViewModel by viewModels {
        val application = requireContext().applicationContext as Application
        CompetitionViewModelFactory(competitionId, application)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner, ObserverDispatcher(this, 0))

        // This local copy lets the flow chain and the loader use one view model instance instead
        // of re-reading the delegate.
        val viewModel = viewModel
        // flowOn applies to everything above it, so loading, onCompetitionLoaded and the error
        // logging all run on IO. An error ends the collection. The collection lives in the view's
        // lifecycle scope, so it ends when the view is destroyed.
        viewModel.competitionManager.observeCompetition(viewModel.competitionId)
            .onEach { CompetitionAdditionalImageLoader(viewModel)(it) }
            .catch { Logger.logError(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Opens the competition's additional content link in the in-app browser and tracks the click.
     */
    fun onAdditionalLinkClicked() {
        // requireContext throws if the fragment is not attached when the click arrives.
        val viewModel = viewModel
        val context = requireContext()

        viewModel.competition?.let { competition ->
            val deepLinkBuilder = DeepLinkBuilder()
            deepLinkBuilder.setUrl(competition.additionalContentLink)
            deepLinkBuilder.linkBehaviour = LinkBehaviour.InAppBrowser
            val deepLink = deepLinkBuilder.build()
            viewModel.deepLinkRouter.handleDeepLink(context, deepLink)
        }

        // Tracking has its own null check, so it also runs only when a competition is loaded;
        // partnerName fills both label and partner.
        viewModel.competition?.let { competition ->
            val event = AnalyticsEvent(
                    "category" to "giveaways",
                    "action" to "Partner Link Clicked",
                    "label" to competition.partnerName,
                    "platform" to "app",
                    "partner" to competition.partnerName,
                    "partnerId" to competition.partnerId,
                    "competitionId" to competition.id,
                    "competitionName" to competition.title,
                    "competitionState" to competition.competitionState.analyticsString,
                    "competitionTitle" to competition.title,
                    "endDate" to competition.endDate,
                    "feedType" to "giveaway-feed"
            )
            viewModel.analyticsBroadcaster.sendEvent(event)
        }
    }
}
