/*
 * Reacts to each NoOp event by posting true to the view model's gradPromptVisible, but only while
 * the ExtensionPrompt feature is enabled.
 */
package pages.partner

import account.events.NoOp
import com.beldevel.features.models.Feature
import kotlinx.coroutines.flow.FlowCollector

internal class GradPromptContinuation(private val viewModel: PartnerPageFragmentViewModel) : FlowCollector<NoOp> {
    override suspend fun emit(value: NoOp) {
        if (viewModel.isFeatureEnabled(Feature.PelteTro.ExtensionPrompt)) {
            viewModel.gradPromptVisible.postValue(true)
        }
    }
}
