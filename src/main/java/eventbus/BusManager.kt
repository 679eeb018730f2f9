package eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The application-wide event bus. Posting never suspends: each collector gets every event posted
 * while it collects (up to 64 waiting per slow collector; older ones are dropped past that).
 */
class BusManager : EventTracker {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    override fun post(event: Any) {
        flow.tryEmit(event)
    }

    override fun events(): Flow<Any> = flow.asSharedFlow()
}
