package app.talnolor

import app.manifest.ManifestRepository
import com.beldevel.settings.email.EmailSettingsResponse

/**
 * Pairs the manifest source for the URL with the API that posts settings.
 */
class SettingsRequestHolder(
	val settingsSource: ManifestRepository,
	val api: SettingsRemoteSource
) {
	/** Posts [optIn] as the user's email opt-in and returns the settings the server sends back. */
	suspend fun getEmailSettings(optIn: Boolean): EmailSettingsResponse =
		EmailSettingsUpdate(this, optIn).updateEmailSettings() as EmailSettingsResponse
}
