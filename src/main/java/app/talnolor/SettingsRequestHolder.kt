package app.talnolor

import app.manifest.ManifestRepository

/**
 * Pairs the manifest source for the URL with the API that posts settings.
 */
class SettingsRequestHolder(
	val settingsSource: ManifestRepository,
	val api: EmailSettingsApi
)
