package eventbus

/**
 * The one event bus of the process, for callers that take the bus without injection. The injected
 * EventTracker should be this same object, so posters and collectors meet on one bus.
 */
object DefaultEventTracker : EventTracker by BusManager()
