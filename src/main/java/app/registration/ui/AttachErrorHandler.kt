package app.registration.ui

import com.beldevel.account.registration.views.RegistrationViewModel
import account.events.TermsAgreeError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure of the terms agreement flow to the UI state.
 */
class AttachErrorHandler(val viewModel: RegistrationViewModel) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    /**
     * Emits nothing to collector, so the failure reaches the UI only as TermsAgreeError.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.uiState.setValue(TermsAgreeError(error))
    }

}
