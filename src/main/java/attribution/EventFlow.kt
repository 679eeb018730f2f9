/*
 * Wraps an upstream flow so collectors receive only FirebaseRemoteConfigUpdatedEvent values; each
 * collect call starts a new upstream collection through EventCollector.
 */
package attribution

import app.analytics3.FirebaseRemoteConfigUpdatedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EventCollector<Any>(collector))
    }

    class EventCollector<T : Any>(private val collector: FlowCollector<Any>) :
        FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Other values are dropped silently instead of being forwarded or raising an error.
            if (value is FirebaseRemoteConfigUpdatedEvent) {
                collector.emit(value)
            }
        }
    }
}
