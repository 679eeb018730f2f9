/*
 * Sealed base for account events, so every subtype is both a NavigationTarget and an eventbus
 * Event.
 */
package account.events

import com.beldevel.components.NavigationTarget
import eventbus.Event

sealed class AccountEvent : NavigationTarget, Event
