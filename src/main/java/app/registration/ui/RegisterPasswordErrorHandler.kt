/*
 * Logs the failure and posts RegistrationError, then picks a follow-up by the first matching case
 * on the unwrapped error. Network errors and lost connectivity both cancel. A bad request posts
 * one state for each non-empty field message. A tech failure picks Empty or Default by its cause,
 * and anything unmatched goes to the shared failure handler.
 */
package app.registration.ui

import com.beldevel.account.registration.exceptions.AccountStatusCheckException
import com.beldevel.account.registration.exceptions.RegistrationBadRequestException
import com.beldevel.account.registration.exceptions.RegistrationTechFailureException
import com.beldevel.account.registration.views.RegistrationViewModel
import com.beldevel.networking.exceptions.ServiceUnavailableException
import app.auth2.NetworkErrorHandler
import account.events.Cancel
import account.events.Default
import account.events.Empty
import account.events.RegistrationError
import account.events.Reset
import account.events.ValidationAuthTokenFail
import account.events.ValidationEmailRequiredFail
import account.events.ValidationPasswordRequiredFail
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Maps a failed registration to UI states.
 */
class RegisterPasswordErrorHandler(val viewModel: RegistrationViewModel) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        Timber.e(error, "Unsuccessful registration")
        // RegistrationError is posted for every failure before the specific cases, so observers
        // see it even when a later branch posts nothing.
        viewModel.uiState.setValue(RegistrationError(error))

        // All checks below run on the unwrapped error, not on the original.
        val unwrapped = NetworkErrorHandler.unwrapComposite(error)

        when {
            NetworkErrorHandler.isNetworkError(unwrapped) -> {
                viewModel.uiState.setValue(Cancel)
            }

            // Reached only for non-network errors; while offline, any such error is treated as a
            // cancel before its type is checked.
            !viewModel.internetConnectivityManager.isConnected() -> {
                viewModel.uiState.setValue(Cancel)
            }

            // An account status check failure posts nothing beyond RegistrationError and skips the
            // shared failure handler.
            unwrapped is AccountStatusCheckException -> {
                // Nothing to do
            }

            // Server response: validation errors
            unwrapped is RegistrationBadRequestException -> {
                val uiErrorModel = unwrapped.errorResponse()

                // The four checks are independent, so a response with both email and password
                // messages posts two states, email first.
                if (uiErrorModel.errorMessageForEmail.isNotEmpty()) {
                    viewModel.uiState.setValue(ValidationEmailRequiredFail(uiErrorModel.errorMessageForEmail))
                }
                if (uiErrorModel.errorMessageForPassword.isNotEmpty()) {
                    viewModel.uiState.setValue(ValidationPasswordRequiredFail(uiErrorModel.errorMessageForPassword))
                }
                if (uiErrorModel.errorMessageForTermsAgree.isNotEmpty()) {
                    viewModel.uiState.setValue(Reset)
                }
                if (uiErrorModel.errorMessageForAuthToken.isNotEmpty()) {
                    viewModel.uiState.setValue(ValidationAuthTokenFail(uiErrorModel.errorMessageForAuthToken))
                }
            }

            unwrapped is RegistrationTechFailureException -> {
                // Only the direct cause is checked, so a ServiceUnavailableException nested deeper
                // yields Default.
                when (unwrapped.cause) {
                    is ServiceUnavailableException -> viewModel.uiState.setValue(Empty)
                    else -> viewModel.uiState.setValue(Default)
                }
            }

            else -> NetworkErrorHandler.handleFailure(unwrapped, null)
        }
    }
}
