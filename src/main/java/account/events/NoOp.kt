/*
 * Singleton plain Event, not an AccountEvent, so it is not a NavigationTarget.
 */
package account.events

import eventbus.Event

object NoOp : Event
