package account.events

import events.Event

/**
 * Plain class, not data: each instance equals only itself.
 */
internal class EmptyEvent : Event
