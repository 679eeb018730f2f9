/*
 * Declares six callbacks: three for changes to the early-access, programmatic-ads and email opt-in
 * preferences, and three for privacy, account and logout clicks. Each callback takes the object
 * named in its signature. An implementer must supply all six. The nested Placeholder interface has
 * no members.
 */
package app.settings.listeners

import com.beldevel.settings.views.EarlyAccessSettingPreference
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.beldevel.settings.views.LogoutPreference
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference
import settings.AppVersionDialogFragment
import settings.SettingsFragment

interface SettingsPreferenceListener {
  interface Placeholder

  fun onEarlyAccessChanged(
    preference: EarlyAccessSettingPreference
  )

  fun onProgrammaticAdsChanged(
    preference: ProgrammaticAdsSettingPreference
  )

  fun onEmailOptInChanged(
    preference: EmailOptInSettingPreference
  )

  fun onPrivacyClicked(
    preference: SettingsFragment
  )

  fun onAccountClicked(
    preference: AppVersionDialogFragment
  )

  fun onLogoutClicked(
    preference: LogoutPreference
  )
}
