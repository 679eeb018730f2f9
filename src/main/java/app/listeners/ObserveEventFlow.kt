/*
 * Wraps an upstream flow so that collecting it collects upstream through a collector that forwards
 * only NoOp values.
 */
package app.listeners

import account.events.NoOp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the [NoOp] events of the upstream flow. */
class ObserveEventFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EventFilterCollector(collector))
    }

    class EventFilterCollector<T>(
        private val collector: FlowCollector<T>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Other values are dropped silently, with no error and no emit.
            if (value is NoOp) collector.emit(value)
        }
    }
}
