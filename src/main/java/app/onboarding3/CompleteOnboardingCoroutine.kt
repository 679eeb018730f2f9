/*
 * Reports the result of onboarding and waits for it to finish, switching to the main dispatcher
 * only for view and navigator calls. A ready state shows an error, polls the checker each second,
 * then navigates on and shows content.
 */
package app.onboarding3

import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CompleteOnboardingCoroutine(private val viewModel: OnboardingViewModel) {

    suspend fun run() {
        // A null state counts as not ready, because null != true, and it returns early.
        if (viewModel.onboardingState?.isReady() != true) {
            // Notify the view, or the navigator when there is no view
            withContext(Dispatchers.Main) {
                viewModel.view?.onLoginSucceeded() ?: viewModel.navigator?.onLoginSucceeded()
            }
            return
        } else {
            withContext(Dispatchers.Main) {
                viewModel.view?.showError()
            }
        }

        // Poll once a second until onboarding is complete
        while (!viewModel.onboardingChecker.isOnboardingBackgroundComplete()) {
            // This loop has no timeout, and delay is where cancelling the coroutine ends it.
            delay(1000)
            Logger.debug("Waiting for onboarding complete")
        }

        withContext(Dispatchers.Main) {
            viewModel.navigator?.navigateNext()
            viewModel.view?.showContent()
        }
    }
}
