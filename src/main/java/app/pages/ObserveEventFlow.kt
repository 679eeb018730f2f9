/*
 * Wraps an upstream flow so that each collection sees only OpenAuthenticationEvent values,
 * filtered through an ObserveEventCollector.
 */
package app.pages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveEventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ObserveEventCollector(collector))
    }
}
