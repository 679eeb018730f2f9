/*
 * Holds a Retrofit-created ProgrammaticAdsSettingsApi, the account manager, and a syncing flag set
 * around calls to that API.
 */
package app.callback

import account.AccountAuthManager
import app.lifecycle.RestAdapterFactory
import network.api.ProgrammaticAdsSettingsApi

class AdsSettingsService(restAdapterFactory: RestAdapterFactory, val accountAuthManager: AccountAuthManager) {

    val settingsApi = restAdapterFactory.retrofit.create(ProgrammaticAdsSettingsApi::class.java)

    var syncing = false
}
