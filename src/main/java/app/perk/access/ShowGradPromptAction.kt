/*
 * Suspend handler for NoOp events. It sets showGradPrompt to true only when the ExtensionPrompt
 * feature is enabled, and otherwise leaves it unchanged.
 */
package app.perk.access

import account.events.NoOp
import com.beldevel.features.models.Feature

class ShowGradPromptAction(private val viewModel: PerkAccessFragmentViewModel) : suspend (NoOp) -> Unit {

    override suspend fun invoke(event: NoOp) {
        if (viewModel.featureManager.isFeatureEnabled(Feature.PelteTro.ExtensionPrompt)) {
            viewModel.showGradPrompt.value = true
        }
    }
}
