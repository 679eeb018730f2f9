package account

import account.checktoken.service.CheckTokenStatusChecker
import app.AppComponent
import app.country.UserLocaleInfo
import app.features.FeatureManager
import app.home.NavigationEventHandler

/**
 * What the sign-in screens, account workers and receivers take from the root graph beyond its
 * platform services and the account component. The root's implementation (app.di4.AppComponentImpl)
 * implements it.
 */
interface AccountGraph {
    val authenticationRequestManager: AuthenticationRequestManager
    val featureManager: FeatureManager
    val checkTokenStatusChecker: CheckTokenStatusChecker
    val logoutHandler: NavigationEventHandler
    val userLocaleInfo: UserLocaleInfo
}

/** The root graph as the account screens' source. */
val AppComponent.accountGraph: AccountGraph get() = this as AccountGraph

/** The account component of the application (stores, account info, tokens). */
val AppComponent.accountComponent: AccountComponent
    get() = (application as AccountComponentProvider).accountComponent
