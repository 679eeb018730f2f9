/*
 * Wraps an upstream flow so that each collector sees only its NoOp values, by filtering them
 * through EventFilterCollector.
 */
package app.perk.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EventFilterCollector(collector))
    }
}
