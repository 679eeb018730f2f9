package bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's in-process event bus: events posted here reach every collector of [events] that is
 * collecting at the time.
 */
class EventTracker {
    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        bus.tryEmit(event)
    }

    fun events(): Flow<Any> = bus.asSharedFlow()
}
