package app.eventbus

import events.Event
import kotlinx.coroutines.flow.Flow

/** The app's event bus: [post] hands an event to everyone collecting [events] at that moment. */
interface EventTracker {
    fun post(event: Event)

    fun events(): Flow<Event>
}
