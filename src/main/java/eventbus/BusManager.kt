package eventbus

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The application-wide event bus (every instance shares it). Posting never suspends: each collector gets every event posted
 * while it collects (up to 64 waiting per slow collector; older ones are dropped past that).
 */
class BusManager : EventTracker {
    override fun post(event: Any) {
        flow.tryEmit(event)
    }

    override fun events(): Flow<Any> = flow.asSharedFlow()

    private companion object {
        /** One bus for the process, whichever instance posts or collects. */
        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
}
