/*
 * Flow<Unit> that collects a Boolean report result and emits Unit once per upstream value.
 * Collection wraps the downstream collector in State. A true value broadcasts a post-reported
 * event, posts ReportingSpacerItem to the view model's submit result and logs, while false only
 * logs an error. Either way the downstream receives Unit, so success and failure look alike to it.
 */
package reporting.ui

import android.content.Intent
import com.beldevel.reporting.ui.ReportingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import reporting.ReportingSpacerItem

class ReportPostFlow(
        private val flow: Flow<Boolean>,
        private val viewModel: ReportingViewModel
): Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(State(collector, viewModel))
    }

    class State(
            private val collector: FlowCollector<Unit>,
            private val viewModel: ReportingViewModel
    ): FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) = when {
            value -> {
                viewModel.localBroadcastManager.sendBroadcast(Intent("com.beldevel.POST_REPORTED_EVENT"))
                viewModel.mutableSubmitResult.postValue(ReportingSpacerItem)
                Logger.info("Report Post Request Completed")
                collector.emit(Unit)
            }
            else -> {
                Logger.error("Report Post Request Returned Error")
                collector.emit(Unit)
            }
        }
    }
}
