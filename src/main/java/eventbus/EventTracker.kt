package eventbus

import kotlinx.coroutines.flow.Flow

/** The app's event bus: events are posted from anywhere and collected as a flow. */
interface EventTracker {
    fun post(event: Any)

    fun events(): Flow<Any>
}
