/*
 * Fills the settings screen, its preferences and the app version dialog with dependencies drawn
 * from one AppComponentImpl. Each callback takes its target and pulls values from the component's
 * providers, stores and sub-components. It builds any view model, presenter or listener right
 * there and writes them into the target's properties. Nothing is kept in the injector between
 * calls, so each callback builds new composite objects, while provider-backed values follow the
 * component's own scoping.
 */
package app.di4

import app.callback.AdsSettingsDependencies
import app.callback.ProgrammaticAdsSettingsFetcher
import app.di.providers.ProviderUnwrapper
import app.di3.FirebaseMessagingProvider
import app.providers.InstanceIdTokenCoroutine
import app.talnolor.EmailOptInSettingPresenter
import app.talnolor.SettingsRemoteSource
import app.talnolor.SettingsRequestHolder
import app.settings.listeners.SettingsPreferenceListener
import com.beldevel.settings.views.EarlyAccessSettingPreference
import com.beldevel.settings.views.EmailOptInChangeListener
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.beldevel.settings.views.LogoutPreference
import com.beldevel.settings.views.ProgrammaticAdsChangeListener
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference
import com.beldevel.settings.views.SettingsViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.plus
import network.api.EmailSettingsApi
import settings.AppVersionDialogFragment
import settings.EnglishPreferenceListener
import settings.SettingsFragment

/**
 * Holds only the component, so a callback may run any number of times and each run overwrites the
 * target's fields.
 */
class SettingsInjector(private val component: AppComponentImpl) :
    SettingsPreferenceListener {
  override fun onPrivacyClicked(settingsFragment: SettingsFragment) {
    val pushNotificationManager = component.getPushNotificationManager()
    settingsFragment.pushNotificationManager = pushNotificationManager
    settingsFragment.contentManager = component.contentManagerProvider.get()
    settingsFragment.contentListener = component.contentListenerProvider.get()
    val broadcaster = component.createBroadcaster()
    settingsFragment.broadcaster = broadcaster
    // let is used here only as a scope for temporaries: its receiver, this injector, is unused,
    // and the block's last expression, the new SettingsViewModel, is what gets assigned.
    settingsFragment.settingsViewModel = let {
      val userAccountStore = component.storesComponent.getUserAccountStore()
      val accountInfo = component.storesComponent.getAccountInfo()
      val countryProvider = component.countryComponent.getCountryProvider()
      val screenNameBroadcaster = component.screenNameBroadcasterProvider.get()
      SettingsViewModel(userAccountStore, accountInfo, countryProvider, screenNameBroadcaster)
    }
    settingsFragment.logoutDelegate = component.logoutDelegateProvider.get()
  }

  override fun onEmailOptInChanged(emailOptInSettingPreference: EmailOptInSettingPreference) {
    // Taken from the provider twice, once here for the change listener and once below for the
    // presenter; that provider decides whether both are the same object.
    val sharedPreferences = component.privateSharedPreferencesProvider.get()
    val emailOptInController = let {
      val sharedPreferences2 = component.privateSharedPreferencesProvider.get()
      val manifestRepository = component.manifestComponent.getManifestRepository()
      val settingsRemoteSource = let {
        val restAdapterFactory = component.restAdapterFactoryProvider.restAdapterFactory
        // createAccountRepository is called again for the presenter, so the remote source and the
        // presenter each get the result of a separate call.
        val accountRepository = component.createAccountRepository()
        // The rest adapter factory builds the API object from the EmailSettingsApi interface, and
        // SettingsRemoteSource pairs it with the account repository.
        val emailSettingsApi = restAdapterFactory.create(EmailSettingsApi::class.java)
        SettingsRemoteSource(emailSettingsApi, accountRepository)
      }
      val settingsRequestHolder = SettingsRequestHolder(manifestRepository, settingsRemoteSource)
      val accountRepository = component.createAccountRepository()
      EmailOptInSettingPresenter(
          privateSharedPreferencesManager = sharedPreferences2,
          repository = settingsRequestHolder,
          authManager = accountRepository,
      )
    }
    emailOptInSettingPreference.emailOptInController = EmailOptInChangeListener(
        sharedPreferences,
        emailOptInController,
    )
  }

  override fun onLogoutClicked(logoutPreference: LogoutPreference) {
    logoutPreference.analyticsProvider = ProviderUnwrapper.unwrap(component.analyticsProviderHolder)
    logoutPreference.logoutManager = ProviderUnwrapper.unwrap(component.logoutManagerProvider)
  }

  override fun onProgrammaticAdsChanged(programmaticAdsSettingPreference: ProgrammaticAdsSettingPreference) {
    val sharedPreferences = component.privateSharedPreferencesProvider.get()
    val programmaticAdsController = let {
      val sharedPreferences2 = component.privateSharedPreferencesProvider.get()
      val adsSettingsDependencies = let {
        val manifestRepository = component.manifestComponent.getManifestRepository()
        val restAdapterFactory = component.restAdapterFactoryProvider.restAdapterFactory
        val accountRepository = component.createAccountRepository()
        // Same pattern as the email opt-in callback: the dependencies bundle and the fetcher each
        // get their own createAccountRepository call.
        AdsSettingsDependencies(manifestRepository, restAdapterFactory, accountRepository)
      }
      val accountRepository = component.createAccountRepository()
      ProgrammaticAdsSettingsFetcher(
          preferences = sharedPreferences2,
          dependencies = adsSettingsDependencies,
          accountAuthManager = accountRepository,
      )
    }

    programmaticAdsSettingPreference.programmaticAdsController = ProgrammaticAdsChangeListener(
        sharedPreferences,
        programmaticAdsController,
    )
  }

  override fun onAccountClicked(appVersionDialogFragment: AppVersionDialogFragment) {
    val appSettings = component.storesComponent.getAppSettings()
    appVersionDialogFragment.userPreferences = appSettings
    val instanceId = FirebaseMessagingProvider.provideFirebaseMessaging()
    // Each call makes a new scope with its own SupervisorJob, named after the messaging object's
    // simple class name. The scope is kept nowhere else, so the Deferred below is the only handle
    // to the work, and a failure inside it is held there until awaited.
    val activityScope =
      CoroutineScope(SupervisorJob()) + CoroutineName(instanceId::class.java.simpleName)
    // async starts at once on Dispatchers.IO, so InstanceIdTokenCoroutine is constructed off the
    // calling thread, and that object becomes the Deferred's value.
    appVersionDialogFragment.firebaseInstanceIdToken = activityScope.async(Dispatchers.IO) {
      InstanceIdTokenCoroutine(instanceId)
    }
  }

  override fun onEarlyAccessChanged(earlyAccessSettingPreference: EarlyAccessSettingPreference) {
    earlyAccessSettingPreference.earlyAccessSettingViewModel = let {
      // createBroadcaster is called per injection, so this listener and the settings fragment each
      // get the result of their own call.
      val broadcaster = component.createBroadcaster()
      EnglishPreferenceListener(broadcaster)
    }
  }
}
