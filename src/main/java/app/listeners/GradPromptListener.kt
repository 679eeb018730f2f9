/*
 * On a NoOp event, sets the view model's showExtensionPrompt to true, but only while the
 * ExtensionPrompt feature is enabled.
 */
package app.listeners

import account.events.NoOp
import com.beldevel.access.offer.OfferAccessViewModel
import com.beldevel.features.models.Feature

class GradPromptListener(private val viewModel: OfferAccessViewModel) {

    fun onEvent(event: NoOp) {
        if (viewModel.featureManager.isFeatureEnabled(Feature.PelteTro.ExtensionPrompt)) {
            viewModel.showExtensionPrompt.update(true)
        }
    }
}
