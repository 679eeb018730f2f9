/*
 * View model shared by the interrupt activity and fragment; it holds their analytics tracker and
 * futures use case and logs the close event.
 */
package com.beldevel.futures

import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.beldevel.analytics.AnalyticsEvent
import app.factories.FuturesUseCase

class WelcomeInterruptViewModel(
    val analyticsBroadcaster: AnalyticsTracker,
    val futuresUseCase: FuturesUseCase
) : ViewModel() {

    /**
     * label names the control that closed the interrupt: the activity passes "close button", the
     * fragment "skip button".
     */
    fun trackClose(label: String?) {
        analyticsBroadcaster.trackEvent(
            AnalyticsEvent(
                "category" to "futures",
                "action" to "Opt-in Interrupt Closed",
                "label" to label,
                "category" to "welcome-opt-in-interrupt",
                "placement" to "home-feed"
            )
        )
    }
}
