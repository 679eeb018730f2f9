package app.push.rx

import app.manifest.ManifestRepository

/**
 * Groups the collaborators that PushTokenUpdater reads for a single registration.
 */
class PushRequestDependencies(
    val registrationService: ActivityHost,
    val preferences: PushPreferences,
    val pushClient: ManifestRepository,
    val requestFactory: PushRegistrationRequestProvider)
