/*
 * Forwards only NoOp values to the wrapped collector and discards every other emitted value.
 */
package app.perk.access

import account.events.NoOp
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is NoOp) { collector.emit(value) }
    }

}
