/*
 * Adapts a TermsAgreementMode flow into a Unit flow. Each mode received is logged and mapped to a
 * registration UI state. Then the optional opt-in text override is applied before Unit goes
 * downstream. Because the override is posted after the mode state, observers see it last.
 */
package app.registration.ui

import com.beldevel.account.registration.views.RegistrationViewModel
import com.beldevel.country.models.TermsAgreementMode
import account.events.Loading
import account.events.Success
import account.events.TermsAgreeSuccess
import account.events.TermsAgreementOverrideConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Configures the registration UI state for each [TermsAgreementMode] from [upstream] and emits [Unit].
 */
class TermsAgreementFlow(
    val upstream: Flow<TermsAgreementMode>,
    val viewModel: RegistrationViewModel
) : Flow<Unit> {

    class TermsAgreementCollector(
        val collector: FlowCollector<Unit>,
        val viewModel: RegistrationViewModel
    ) : FlowCollector<TermsAgreementMode> {
        override suspend fun emit(value: TermsAgreementMode) {
            Timber.i("Got TermsAgreementMode %d", value.value)

            Timber.d("Configuring for $value")
            // Modes other than the three listed post no mode state, but they still reach the
            // override check and the emit.
            when(value) {

                TermsAgreementMode.AGREE_AUTOMATICALLY -> {
                    // Automatic agreement also sets loading; the other modes leave loading
                    // untouched.
                    viewModel.loading.setValue(true)
                    viewModel.uiState.setValue(TermsAgreeSuccess)
                }

                TermsAgreementMode.AGREE_SPLIT -> {
                    viewModel.uiState.setValue(Success)
                }

                TermsAgreementMode.AGREE_MANUALLY -> {
                    viewModel.uiState.setValue(Loading)
                }

                else -> { }
            }

            // A configured opt-in text overrides the default one
            val configEmailOptInText = viewModel.featureManager.getString("email_opt_in_text", "").trim()
            // An unset or blank flag trims to empty and posts nothing, while "  Hi  " would post
            // "Hi".
            if (configEmailOptInText.isNotEmpty()) {
                viewModel.uiState.setValue(TermsAgreementOverrideConfig(configEmailOptInText))
            }
            // Unit is emitted once for every mode, whatever state was posted.
            collector.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        return upstream.collect(TermsAgreementCollector(collector, viewModel))
    }
}
