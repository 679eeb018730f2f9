/*
 * Internal Event with no data; as a plain class, each construction is a distinct instance compared
 * by reference.
 */
package account.events

import eventbus.Event

internal class EmptyEvent : Event
