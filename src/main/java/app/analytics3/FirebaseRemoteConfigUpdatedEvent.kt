package app.analytics3

import app.events.AppEvent

/**
 * As a data class, two events with equal success values compare equal.
 */
data class FirebaseRemoteConfigUpdatedEvent(val success: Boolean) : AppEvent()
