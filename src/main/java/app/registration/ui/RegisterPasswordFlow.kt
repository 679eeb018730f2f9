/*
 * Adapts a Boolean flow into a Unit flow by wrapping the downstream collector. Each upstream value
 * runs these side effects in order: prefetch content, read the experiment variant and the
 * username's email domain, send one analytics event, then emit.
 */
package app.registration.ui

import com.beldevel.account.registration.views.RegistrationViewModel
import com.beldevel.analytics.AnalyticsEvent
import app.content2.ContentRequester
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests content and tracks the account creation for each result of [upstream], then emits [Unit].
 */
class RegisterPasswordFlow(
    val upstream: Flow<Boolean>,
    val viewModel: RegistrationViewModel
) : Flow<Unit> {

    class RegisterPasswordCollector(
        val collector: FlowCollector<Unit>,
        val viewModel: RegistrationViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.contentManager.loadContent(ContentRequester.PrefetchRequester)

            // Passes "regControl" as the default and trims the result, so " test " is tracked as
            // "test".
            val variant = viewModel.featureManager.getString("experimentVariant_personalEmailAddress", "regControl").trim()
            val emailSuffix = viewModel.authenticationRequestManager.username.substringAfter('@')

            viewModel.analyticsBroadcaster
                .trackEvent(
                    AnalyticsEvent(
                        Pair("category", "registration"),
                        Pair("action", "Account Created"),
                        Pair("label", "success"),
                        Pair("registration", 1),
                        Pair("variant", variant),
                        Pair("emailSuffix", emailSuffix)
                    )
                )
            // Emitting only after tracking means downstream never sees a result whose event was
            // not sent.
            collector.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        return upstream.collect(RegisterPasswordCollector(collector, viewModel))
    }
}
