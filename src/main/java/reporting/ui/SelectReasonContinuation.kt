package reporting.ui

import com.beldevel.reporting.ui.ReportingViewModel
import kotlinx.coroutines.delay
import reporting.ReportingStep

/**
 * Called when a Reason is selected, emits the [ReportingStep.Feedback] step after a short delay.
 */
suspend fun ReportingViewModel.selectReason() {
    // Suspends 200 ms first; if the caller is cancelled during it, Feedback is never emitted.
    delay(200L)
    mutableState.postValue(ReportingStep.Feedback)
}
