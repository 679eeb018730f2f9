package events

/** Marks a class whose instances travel on the app's event bus ([eventbus.EventTracker]). */
interface Event
