package app.eventbus

import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The one app-wide event bus. Events posted while no one collects are dropped. */
object EventBus : EventTracker {
    private val bus = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    override fun post(event: Event) {
        bus.tryEmit(event)
    }

    override fun events(): Flow<Event> = bus.asSharedFlow()
}
