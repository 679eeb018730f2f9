/*
 * Wraps an upstream flow and passes only NoOp events on to the collector, unchanged and in order,
 * dropping every other value.
 */
package pages.partner

import account.events.NoOp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { event ->
            if (event is NoOp) {
                collector.emit(event)
            }
        }
    }
}
