/*
 * Gives the rest of the app an AppInjector whose real object graph is built only when first
 * needed. Every interface method forwards to the delegate property, and the first read of that
 * property runs the lazy block. That block forces the application's platform, network,
 * geolocation, manifest, account and SAN user store lazies. It also builds a RepositoryModule
 * around the result of com.bumptech.glide.f_2.x, then hands all of them, with a new MediaModule,
 * to AppComponentImpl. Later calls reuse that one AppComponentImpl, so any state it holds is
 * shared by every activity, fragment, view, worker, service and receiver injected through this
 * class.
 */
package app.di4

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import com.beldevel.GlideWebPInterceptorModule
import com.beldevel.MyApplication
import com.beldevel.access.views.CopyCodeView
import com.beldevel.account.changepassword.views.ChangePasswordActivity
import com.beldevel.account.checktoken.work.CheckTokenStatusWorker
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import com.beldevel.account.photo.work.PhotoWorker
import com.beldevel.account.worker.AccountStatusRefreshWorker
import com.beldevel.analytics.impressiontracking.work.AdImpressionWorker
import com.beldevel.analytics.receivers.AnalyticsReceiver
import com.beldevel.categories.CategoryActivity
import com.beldevel.categories.views.SubCategoryView
import com.beldevel.components.ListItemView
import kotlin.lazy as componentLazy
import com.beldevel.components.web.MyWebView
import com.beldevel.components.web.WebViewActivity
import com.beldevel.content.work.ContentWorker
import com.beldevel.features.receivers.FeatureManagerReceiver
import com.beldevel.id.IDBadgeActivity
import com.beldevel.lists.ListActivity
import com.beldevel.lists.models.ListItemOnClickListener
import com.beldevel.lists.views.listheroview.ListHeroView
import com.beldevel.maintenance.MaintenanceActivity
import com.beldevel.manifest.work.UrlManifestWorker
import com.beldevel.media.models.MediaModule
import com.beldevel.onboarding.OnboardingActivity
import com.beldevel.perk.views.PerkView
import com.beldevel.push.receiver.PushUserStateChangedReceiver
import com.beldevel.push.services.ReportPushNotificationEngagementJobIntentService
import com.beldevel.push.services.UnidaysMessagingService
import com.beldevel.push.work.PushRegistrationWorker
import com.beldevel.restricted.RestrictedActivity
import com.beldevel.service.UploaderJobIntentService
import com.beldevel.settings.SettingsActivity
import com.beldevel.settings.views.AccountDetailsPreference
import com.beldevel.settings.views.CountryOfStudyPreference
import app.realm.CompetitionNavigator
import app.account.AccountTypeSource
import app.account.AuthTokenSource
import app.serviceextension.ServiceExtensionListeners
import app.serviceextension.ServiceExtensionHandler
import app.connectivity.ConnectivityChecker
import app.resources.StringResolver
import app.navigation.NavigationCallbacks
import accessibility.AccessibilityChecker
import app.di3.StorageComponents
import inbox.di.InboxInjector
import reporting.injection.ReportingInjector
import app.device.DeviceDetails
import onboarding2.OnboardingComponent
import app.welcome.WelcomeInterruptCallbacks
import app.access.visitor.AccessViewVisitor
import app.settings.listeners.SettingsPreferenceListener
import app.accessibility.di.AccessibilityComponent
import app.idbadge.IdBadgeFragment
import app.loginflow.LoginFragment
import app.loginflow.CheckEmailFragment
import app.loginflow.SetPasswordEmailSentFragment
import app.base.ToolbarFragment
import app.base.BaseActivity
import app.base.WebViewFragment
import account.MarketingInterruptFragment
import account.PartnerOptInFragment
import account.AuthenticationWebViewFragment
import account.logout.LogOutReceiver
import analytics.impression.AdImpressionReceiver
import app.licences.LicenseDetailFragment
import app.documents.DocumentFragment
import app.onboarding3.OnboardingFragment
import app.onboarding3.SplashFragment
import handlers.ForgotPasswordFragment
import app.list.ListFragment
import restricted.RestrictedFragment
import app.category.CategoryFragment
import app.registration.ui.RegistrationFragment
import app.changepassword.ChangePasswordFragment
import app.account2.PhotoUploadReceiver
import repository.RepositoryModule

/**
 * Holds no state besides the lazy below, and only the lazy block captures the application, so
 * constructing this class touches none of the application's components.
 */
internal class DelegatingAppComponent(application: MyApplication) : AppInjector {
  /**
   * kotlin.lazy with no mode argument is synchronized, so threads racing on the first call block
   * until a single build finishes. If the block throws, no value is stored and the next forwarded
   * call runs the whole block again, re-reading every application lazy. The block must never call
   * back into this class, for example through injectMyApplication from one of the application
   * lazies, because a re-entry on the same thread runs the block again instead of waiting.
   */
  private val component: Lazy<AppInjector> = componentLazy {
    // Each .value forces that application-level lazy if it has not run yet. The reads happen in
    // the written order: platform, network, geolocation, manifest and account. Any dependency
    // between those initializers therefore plays out in this order.
    val platformComponent = application.platformComponentLazy.value
    val networkComponent = application.networkComponentLazy.value
    val geolocationComponent = application.geolocationComponentLazy.value
    val manifestComponent = application.manifestComponentLazy.value
    val accountComponent = application.accountComponentLazy.value
    // Called once per successful build, with the application as its only argument, and its result
    // is used only as the RepositoryModule argument on the next line.
    val glideNetworkComponent = com.bumptech.glide.f_2.x(application)
    // Unlike the other components, the repository module is created here rather than read from the
    // application, so it belongs to this graph alone.
    val repositoryComponent = RepositoryModule(glideNetworkComponent)
    // Read after the Glide call, so the SAN user store lazy is forced last.
    val sanComponent = application.sanUserStoreComponentLazy.value
    // Argument order follows AppComponentImpl's parameters, not the read order above: account is
    // passed before geolocation, network and manifest, so any edit must match by position.
    AppComponentImpl(
      MediaModule(),
      platformComponent,
      accountComponent,
      geolocationComponent,
      networkComponent,
      manifestComponent,
      repositoryComponent,
      sanComponent,
    )
  }

  /**
   * A getter with no backing field: every forwarded call re-reads component.value, which after the
   * first build returns the same cached AppComponentImpl.
   */
  private val delegate get() = component.value
  /**
   * Each override from here to the end passes its arguments straight through and returns the
   * delegate's result unchanged. No method adds checks, so null handling, exceptions and object
   * lifetimes all come from AppComponentImpl.
   */
  override fun injectPerkView(perkView: PerkView) = delegate.injectPerkView(perkView)
  override fun injectListItemOnClickListener(listItemOnClickListener: ListItemOnClickListener) = delegate.injectListItemOnClickListener(listItemOnClickListener)
  /**
   * Members named create…Builder return whatever AppComponentImpl produces, and AppComponentImpl
   * decides whether each call yields a new object or a shared one.
   */
  override fun createAuthBuilder(): CompetitionNavigator.Listener = delegate.createAuthBuilder()
  override fun injectCountryOfStudyPreference(countryOfStudyPreference: CountryOfStudyPreference) = delegate.injectCountryOfStudyPreference(countryOfStudyPreference)
  override fun injectNgTarget(idBadgeFragment: IdBadgeFragment) = delegate.injectNgTarget(idBadgeFragment)
  override fun getAccountDataSource(): AccountTypeSource = delegate.getAccountDataSource()
  /**
   * createNetworkBuilder returns ServiceExtensionListeners.Callback and createImageBuilder returns
   * NavigationCallbacks.NavigationMarker, so pick a factory by its return type, which is what the
   * compiler matches, rather than by its name.
   */
  override fun createNetworkBuilder(): ServiceExtensionListeners.Callback = delegate.createNetworkBuilder()
  override fun injectOcTargetI(loginFragment: LoginFragment) = delegate.injectOcTargetI(loginFragment)
  override fun injectMyWebView(myWebView: MyWebView) = delegate.injectMyWebView(myWebView)
  /**
   * Getters of single platform services such as this one still force the full graph build on first
   * use, even though only one object is wanted.
   */
  override fun getJobScheduler(): JobScheduler = delegate.getJobScheduler()
  override fun createStorageBuilder(): ServiceExtensionHandler.Callback = delegate.createStorageBuilder()
  override fun getPackageName2(): String = delegate.getPackageName2()
  override fun getStore(): ConnectivityChecker = delegate.getStore()
  override fun injectWdTargetF(toolbarFragment: ToolbarFragment) = delegate.injectWdTargetF(toolbarFragment)
  override fun createAnalyticsBuilder(): AnalyticsBuilder = delegate.createAnalyticsBuilder()
  override fun getFeatures(): StringResolver = delegate.getFeatures()
  override fun createImageBuilder(): NavigationCallbacks.NavigationMarker = delegate.createImageBuilder()
  override fun getWorkManager(): f4.t_2 = delegate.getWorkManager()
  override fun injectAcTargetF0(marketingInterruptFragment: MarketingInterruptFragment) = delegate.injectAcTargetF0(marketingInterruptFragment)
  override fun getAccessibilityHelper(): AccessibilityChecker = delegate.getAccessibilityHelper()
  override fun getAccountManager(): AccountManager = delegate.getAccountManager()
  /**
   * When the application injects itself through this method, this call is what triggers the graph
   * build and the reads of all the application lazies listed above.
   */
  override fun injectMyApplication(application: MyApplication) = delegate.injectMyApplication(application)
  override fun injectRestrictedActivity(restrictedActivity: RestrictedActivity) = delegate.injectRestrictedActivity(restrictedActivity)
  override fun injectOcTargetC(checkEmailFragment: CheckEmailFragment) = delegate.injectOcTargetC(checkEmailFragment)
  /**
   * Declared to return a non-null Account, so this layer has no empty case; it returns exactly
   * what the delegate gives.
   */
  override fun getAccount(): Account = delegate.getAccount()
  override fun createNavigationBuilder(): StorageComponents.NavigationBuilder = delegate.createNavigationBuilder()
  override fun injectJlTarget(licenseDetailFragment: LicenseDetailFragment) = delegate.injectJlTarget(licenseDetailFragment)
  /**
   * Workers, like the receivers and services below, go through the same lazy graph, so in a
   * process where nothing else has touched the injector, the first such injection pays the whole
   * build cost.
   */
  override fun injectContentWorker(contentWorker: ContentWorker) = delegate.injectContentWorker(contentWorker)
  override fun injectIlTarget(documentFragment: DocumentFragment) = delegate.injectIlTarget(documentFragment)
  override fun injectQhTargetA(onboardingFragment: OnboardingFragment) = delegate.injectQhTargetA(onboardingFragment)
  override fun createFeedBuilder(): InboxInjector.Marker = delegate.createFeedBuilder()
  override fun injectAccountStatusRefreshWorker(accountStatusRefreshWorker: AccountStatusRefreshWorker) = delegate.injectAccountStatusRefreshWorker(accountStatusRefreshWorker)
  override fun injectWebViewActivity(webViewActivity: WebViewActivity) = delegate.injectWebViewActivity(webViewActivity)
  override fun injectWdTargetN(webViewFragment: WebViewFragment) = delegate.injectWdTargetN(webViewFragment)
  override fun injectReportPushNotificationEngagementJobIntentService(reportPushNotificationEngagementJobIntentService: ReportPushNotificationEngagementJobIntentService) = delegate.injectReportPushNotificationEngagementJobIntentService(reportPushNotificationEngagementJobIntentService)
  override fun injectYdTarget(categoryFragment: CategoryFragment) = delegate.injectYdTarget(categoryFragment)
  override fun injectExpireUnauthorisedUserWorker(expireUnauthorisedUserWorker: ExpireUnauthorisedUserWorker) = delegate.injectExpireUnauthorisedUserWorker(expireUnauthorisedUserWorker)
  override fun injectCategoryActivity(categoryActivity: CategoryActivity) = delegate.injectCategoryActivity(categoryActivity)
  override fun injectMaintenanceActivity(maintenanceActivity: MaintenanceActivity) = delegate.injectMaintenanceActivity(maintenanceActivity)
  override fun injectUrlManifestWorker(urlManifestWorker: UrlManifestWorker) = delegate.injectUrlManifestWorker(urlManifestWorker)
  override fun injectKjTarget(restrictedFragment: RestrictedFragment) = delegate.injectKjTarget(restrictedFragment)
  override fun createSearchBuilder(): ReportingInjector.ReportingComponent = delegate.createSearchBuilder()
  override fun injectUnidaysMessagingService(unidaysMessagingService: UnidaysMessagingService) = delegate.injectUnidaysMessagingService(unidaysMessagingService)
  override fun getDeviceDetails(): DeviceDetails = delegate.getDeviceDetails()
  override fun injectOnboardingActivity(onboardingActivity: OnboardingActivity) = delegate.injectOnboardingActivity(onboardingActivity)
  override fun injectListItemView(listItemView: ListItemView) = delegate.injectListItemView(listItemView)
  override fun injectMcTarget(forgotPasswordFragment: ForgotPasswordFragment) = delegate.injectMcTarget(forgotPasswordFragment)
  override fun injectChangePasswordActivity(changePasswordActivity: ChangePasswordActivity) = delegate.injectChangePasswordActivity(changePasswordActivity)
  override fun injectAcTargetY(partnerOptInFragment: PartnerOptInFragment) = delegate.injectAcTargetY(partnerOptInFragment)
  override fun injectCopyCodeView(copyCodeView: CopyCodeView) = delegate.injectCopyCodeView(copyCodeView)
  override fun getContext(): Context = delegate.getContext()
  override fun injectQcTarget(logOutReceiver: LogOutReceiver) = delegate.injectQcTarget(logOutReceiver)
  override fun getConnectivityManager(): ConnectivityManager = delegate.getConnectivityManager()
  override fun injectSdTarget(adImpressionReceiver: AdImpressionReceiver) = delegate.injectSdTarget(adImpressionReceiver)
  override fun injectListHeroView(listHeroView: ListHeroView) = delegate.injectListHeroView(listHeroView)
  override fun injectAccountDetailsPreference(accountDetailsPreference: AccountDetailsPreference) = delegate.injectAccountDetailsPreference(accountDetailsPreference)
  override fun injectTgTarget(listFragment: ListFragment) = delegate.injectTgTarget(listFragment)
  override fun createSettingsBuilder(): OnboardingComponent.Factory = delegate.createSettingsBuilder()
  /**
   * bo.f_2 here, like the other short-named return types, is forwarded without any conversion.
   */
  override fun getCoroutineContext(): bo.f_2 = delegate.getCoroutineContext()
  override fun injectIDBadgeActivity(idBadgeActivity: IDBadgeActivity) = delegate.injectIDBadgeActivity(idBadgeActivity)
  /**
   * Returns the delegate's Application, not the MyApplication passed to this class's constructor;
   * AppComponentImpl decides whether they are the same object.
   */
  override fun getApplication(): Application = delegate.getApplication()
  override fun injectUploaderJobIntentService(uploaderJobIntentService: UploaderJobIntentService) = delegate.injectUploaderJobIntentService(uploaderJobIntentService)
  override fun injectOcTargetK(setPasswordEmailSentFragment: SetPasswordEmailSentFragment) = delegate.injectOcTargetK(setPasswordEmailSentFragment)
  override fun injectPhotoWorker(photoWorker: PhotoWorker) = delegate.injectPhotoWorker(photoWorker)
  override fun createNotificationBuilder(): NotificationBuilder = delegate.createNotificationBuilder()
  override fun injectUcTarget(photoUploadReceiver: PhotoUploadReceiver) = delegate.injectUcTarget(photoUploadReceiver)
  override fun injectSubCategoryView(subCategoryView: SubCategoryView) = delegate.injectSubCategoryView(subCategoryView)
  override fun injectAdImpressionWorker(adImpressionWorker: AdImpressionWorker) = delegate.injectAdImpressionWorker(adImpressionWorker)
  override fun createCompetitionBuilder(): WelcomeInterruptCallbacks.Tag = delegate.createCompetitionBuilder()
  /**
   * The 2 suffix here and on getPackageName2 and getPackageManager2 belongs to the interface's own
   * method names. This class is not a Context, so these names do not clash with Context methods.
   */
  override fun getSharedPreferences2(): SharedPreferences = delegate.getSharedPreferences2()
  override fun createProfileBuilder(): AccessViewVisitor.ViewVisitorMarker = delegate.createProfileBuilder()
  override fun injectCheckTokenStatusWorker(checkTokenStatusWorker: CheckTokenStatusWorker) = delegate.injectCheckTokenStatusWorker(checkTokenStatusWorker)
  override fun injectZcTarget(registrationFragment: RegistrationFragment) = delegate.injectZcTarget(registrationFragment)
  override fun getPackageManager2(): PackageManager = delegate.getPackageManager2()
  override fun injectAcTargetU(authenticationWebViewFragment: AuthenticationWebViewFragment) = delegate.injectAcTargetU(authenticationWebViewFragment)
  override fun injectQhTargetG(splashFragment: SplashFragment) = delegate.injectQhTargetG(splashFragment)
  override fun injectWdTargetC(baseActivity: BaseActivity) = delegate.injectWdTargetC(baseActivity)
  override fun getAccountRepository(): AuthTokenSource = delegate.getAccountRepository()
  override fun getLocalBroadcastManager(): n3.a_2 = delegate.getLocalBroadcastManager()
  override fun createWalletBuilder(): AccessibilityComponent.Builder = delegate.createWalletBuilder()
  override fun injectAnalyticsReceiver(analyticsReceiver: AnalyticsReceiver) = delegate.injectAnalyticsReceiver(analyticsReceiver)
  override fun injectEcTarget(changePasswordFragment: ChangePasswordFragment) = delegate.injectEcTarget(changePasswordFragment)
  override fun injectPushRegistrationWorker(pushRegistrationWorker: PushRegistrationWorker) = delegate.injectPushRegistrationWorker(pushRegistrationWorker)
  override fun getNotificationManager(): NotificationManager = delegate.getNotificationManager()
  override fun injectSettingsActivity(settingsActivity: SettingsActivity) = delegate.injectSettingsActivity(settingsActivity)
  override fun createCartBuilder(): CartBuilder = delegate.createCartBuilder()
  override fun createCheckoutBuilder(): SettingsPreferenceListener.Placeholder = delegate.createCheckoutBuilder()
  override fun createOfferBuilder(): OfferBuilder = delegate.createOfferBuilder()
  override fun injectFeatureManagerReceiver(featureManagerReceiver: FeatureManagerReceiver) = delegate.injectFeatureManagerReceiver(featureManagerReceiver)
  override fun injectListActivity(listActivity: ListActivity) = delegate.injectListActivity(listActivity)
  override fun injectPushUserStateChangedReceiver(pushUserStateChangedReceiver: PushUserStateChangedReceiver) = delegate.injectPushUserStateChangedReceiver(pushUserStateChangedReceiver)
  /**
   * Any member added to AppInjector needs a matching pass-through here. Otherwise the code either
   * fails to compile or, for a member with a default body, runs without reaching the delegate.
   */
  override fun injectGlideWebPInterceptorModule(glideWebPInterceptorModule: GlideWebPInterceptorModule) = delegate.injectGlideWebPInterceptorModule(glideWebPInterceptorModule)
}
