package app.talnolor

import account.AccountAuthManager
import network.api.EmailSettingsApi

/**
 * The email-settings endpoint, with the account that keeps the user's opt-in once the server has
 * confirmed it.
 */
class SettingsRemoteSource(
	val service: EmailSettingsApi,
	val optInSubject: AccountAuthManager
)
