/*
 * Groups the manifest repository with an AdsSettingsService built from the given REST adapter
 * factory and account manager.
 */
package app.callback

import account.AccountAuthManager
import app.lifecycle.RestAdapterFactory
import app.manifest.ManifestRepository

class AdsSettingsDependencies(val repository: ManifestRepository, restAdapterFactory: RestAdapterFactory, accountAuthManager: AccountAuthManager) {

    val service = AdsSettingsService(restAdapterFactory, accountAuthManager)
}
