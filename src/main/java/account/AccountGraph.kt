package account

import account.checktoken.service.CheckTokenStatusChecker
import app.AppComponent
import app.country.UserLocaleInfo
import app.features.ExperimentManager
import app.features.FeatureManager
import app.content2.ContentCoordinator
import app.home.NavigationEventHandler
import app.login.LoginView
import app.manifest.ManifestRepository
import app.onboarding3.OnboardingViewModel
import app.partner4.PartnerFollowService
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback
import peltetro.verification.VerificationListener

/**
 * What the sign-in screens, account workers and receivers take from the root graph beyond its
 * platform services and the account component. The root's implementation (app.di4.AppComponentImpl)
 * implements it.
 */
internal interface AccountGraph {
    val authenticationRequestManager: AuthenticationRequestManager
    val featureManager: FeatureManager
    val checkTokenStatusChecker: CheckTokenStatusChecker
    val logoutHandler: NavigationEventHandler
    val userLocaleInfo: UserLocaleInfo
    val accountAuthManager: AccountAuthManager
    val manifestRepository: ManifestRepository
    val partnerFollowService: PartnerFollowService
    val cookieManager: Callback
    val webViewBridge: WebViewBridge<WebViewCallback>
    val loginView: LoginView
    val contentCoordinator: ContentCoordinator
    val verificationListener: VerificationListener
    val onboardingViewModel: OnboardingViewModel
    val experimentManager: ExperimentManager
}

/** The root graph as the account screens' source. */
internal val AppComponent.accountGraph: AccountGraph get() = this as AccountGraph

/** The account component of the application (stores, account info, tokens). */
val AppComponent.accountComponent: AccountComponent
    get() = (application as AccountComponentProvider).accountComponent
