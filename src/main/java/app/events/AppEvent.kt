package app.events

import com.beldevel.components.NavigationTarget
import eventbus.Event

/**
 * Sealed, so subclasses stay in this package and when-checks can be exhaustive.
 */
sealed class AppEvent : NavigationTarget, Event
