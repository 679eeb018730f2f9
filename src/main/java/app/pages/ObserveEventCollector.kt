/*
 * Forwards to the wrapped collector only the values that are OpenAuthenticationEvent and drops
 * every other value.
 */
package app.pages

import app.home.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

class ObserveEventCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is NavigationEvent.OpenAuthenticationEvent) collector.emit(value)
    }

}
