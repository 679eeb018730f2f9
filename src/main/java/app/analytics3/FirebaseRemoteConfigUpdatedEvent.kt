/*
 * Immutable event holding a single success flag, compared by value.
 */
package app.analytics3

data class FirebaseRemoteConfigUpdatedEvent(val success: Boolean)
