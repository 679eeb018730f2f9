/*
 * Declares the contract the app's dependency holder exposes: everything from AppServices and
 * ComponentFactory, plus one inject method for each class that needs one. Every inject method
 * takes an instance that already exists and returns Unit. Any effect it has must therefore be made
 * on that object in place, or happen as a side effect. The methods are told apart by name rather
 * than by overloading, so each receiving class has its own entry point, and adding a class means
 * adding a method here and in every implementation.
 */
package app.di4

import app.device.AppServices
import app.idbadge.IdBadgeFragment
import app.loginflow.CheckEmailFragment
import app.loginflow.LoginFragment
import app.loginflow.SetPasswordEmailSentFragment
import app.base.BaseActivity
import app.base.ToolbarFragment
import app.base.WebViewFragment
import app.documents.DocumentFragment
import app.licences.LicenseDetailFragment
import app.onboarding3.OnboardingFragment
import app.onboarding3.SplashFragment
import app.category.CategoryFragment
import app.list.ListFragment
import app.changepassword.ChangePasswordFragment
import app.registration.ui.RegistrationFragment
import app.account2.PhotoUploadReceiver
import account.AuthenticationWebViewFragment
import account.MarketingInterruptFragment
import account.PartnerOptInFragment
import account.logout.LogOutReceiver
import analytics.impression.AdImpressionReceiver
import components.ComponentFactory
import handlers.ForgotPasswordFragment
import restricted.RestrictedFragment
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
import com.beldevel.GlideWebPInterceptorModule

/**
 * Because the interface extends both AppServices and ComponentFactory, one implementing object
 * fills all three roles, and code holding an AppInjector can pass it wherever either parent type
 * is expected.
 */
interface AppInjector : AppServices, ComponentFactory {

    /**
     * None of these declarations has a default body, so every implementation of AppInjector must
     * supply each one, and adding a declaration breaks each implementing class until it does.
     */
    fun injectPerkView(perkView: PerkView)

    fun injectListItemOnClickListener(
        listItemOnClickListener: ListItemOnClickListener
    )

    fun injectCountryOfStudyPreference(
        countryOfStudyPreference: CountryOfStudyPreference
    )

    fun injectIdBadgeFragment(idBadgeFragment: IdBadgeFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectMyWebView(myWebView: MyWebView)

    fun injectToolbarFragment(toolbarFragment: ToolbarFragment)

    fun injectMarketingInterruptFragment(marketingInterruptFragment: MarketingInterruptFragment)

    /**
     * Takes the MyApplication object itself, so the application class goes through the same
     * contract as the other classes listed here.
     */
    fun injectMyApplication(myApplication: MyApplication)

    fun injectRestrictedActivity(restrictedActivity: RestrictedActivity)

    fun injectCheckEmailFragment(checkEmailFragment: CheckEmailFragment)

    fun injectLicenseDetailFragment(licenseDetailFragment: LicenseDetailFragment)

    /**
     * ContentWorker is the first of eight *Worker types here, and each has its own method rather
     * than a shared worker entry point.
     */
    fun injectContentWorker(contentWorker: ContentWorker)

    fun injectDocumentFragment(documentFragment: DocumentFragment)

    fun injectOnboardingFragment(onboardingFragment: OnboardingFragment)

    fun injectAccountStatusRefreshWorker(
        accountStatusRefreshWorker: AccountStatusRefreshWorker
    )

    fun injectWebViewActivity(webViewActivity: WebViewActivity)

    fun injectWebViewFragment(webViewFragment: WebViewFragment)

    fun injectReportPushNotificationEngagementJobIntentService(
        reportPushNotificationEngagementJobIntentService: ReportPushNotificationEngagementJobIntentService
    )

    fun injectCategoryFragment(categoryFragment: CategoryFragment)

    fun injectExpireUnauthorisedUserWorker(
        expireUnauthorisedUserWorker: ExpireUnauthorisedUserWorker
    )

    fun injectCategoryActivity(categoryActivity: CategoryActivity)

    fun injectMaintenanceActivity(maintenanceActivity: MaintenanceActivity)

    fun injectUrlManifestWorker(urlManifestWorker: UrlManifestWorker)

    fun injectRestrictedFragment(restrictedFragment: RestrictedFragment)

    fun injectUnidaysMessagingService(
        unidaysMessagingService: UnidaysMessagingService
    )

    fun injectOnboardingActivity(onboardingActivity: OnboardingActivity)

    fun injectListItemView(listItemView: ListItemView)

    fun injectForgotPasswordFragment(forgotPasswordFragment: ForgotPasswordFragment)

    fun injectChangePasswordActivity(
        changePasswordActivity: ChangePasswordActivity
    )

    fun injectPartnerOptInFragment(partnerOptInFragment: PartnerOptInFragment)

    fun injectCopyCodeView(copyCodeView: CopyCodeView)

    fun injectLogOutReceiver(logOutReceiver: LogOutReceiver)

    fun injectAdImpressionReceiver(adImpressionReceiver: AdImpressionReceiver)

    fun injectListHeroView(listHeroView: ListHeroView)

    fun injectAccountDetailsPreference(
        accountDetailsPreference: AccountDetailsPreference
    )

    fun injectListFragment(listFragment: ListFragment)

    /**
     * The parameter is named badgeActivity, not idBadgeActivity, so Kotlin callers that use named
     * arguments must write badgeActivity = ..., and renaming it here changes that call form.
     */
    fun injectIDBadgeActivity(badgeActivity: IDBadgeActivity)

    fun injectUploaderJobIntentService(
        uploaderJobIntentService: UploaderJobIntentService
    )

    fun injectSetPasswordEmailSentFragment(setPasswordEmailSentFragment: SetPasswordEmailSentFragment)

    fun injectPhotoWorker(photoWorker: PhotoWorker)

    fun injectPhotoUploadReceiver(photoUploadReceiver: PhotoUploadReceiver)

    fun injectSubCategoryView(subCategoryView: SubCategoryView)

    fun injectAdImpressionWorker(adImpressionWorker: AdImpressionWorker)

    fun injectCheckTokenStatusWorker(
        checkTokenStatusWorker: CheckTokenStatusWorker
    )

    fun injectRegistrationFragment(registrationFragment: RegistrationFragment)

    fun injectAnalyticsReceiver(analyticsReceiver: AnalyticsReceiver)

    fun injectSplashFragment(splashFragment: SplashFragment)

    /**
     * Any subtype of BaseActivity also type-checks against this method, but it only sets what this
     * method handles, so a type that has its own method here needs that one called as well or
     * instead.
     */
    fun injectBaseActivity(baseActivity: BaseActivity)

    fun injectAuthenticationWebViewFragment(authenticationWebViewFragment: AuthenticationWebViewFragment)

    fun injectChangePasswordFragment(changePasswordFragment: ChangePasswordFragment)

    fun injectPushRegistrationWorker(
        pushRegistrationWorker: PushRegistrationWorker
    )

    fun injectSettingsActivity(settingsActivity: SettingsActivity)

    fun injectFeatureManagerReceiver(
        featureManagerReceiver: FeatureManagerReceiver
    )

    fun injectListActivity(listActivity: ListActivity)

    fun injectPushUserStateChangedReceiver(
        pushUserStateChangedReceiver: PushUserStateChangedReceiver
    )

    /**
     * The parameter is named glideWebPDecoderModule even though its type is
     * GlideWebPInterceptorModule. Callers using named arguments must use that name, and an
     * implementation that renames it gets a compiler warning about the differing parameter name.
     */
    fun injectGlideWebPInterceptorModule(
        glideWebPDecoderModule: GlideWebPInterceptorModule
    )
}
