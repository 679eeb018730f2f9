package account

import account.changepassword.ChangePasswordDependencies
import app.account2.PhotoDependencies
import app.ads.TokenValidationDependencies
import app.auth.AuthApiClient
import app.callbacks2.LogoutManager
import app.country.UserLocaleInfo
import app.forgotpassword.rx.ForgotPasswordHolder
import app.login.LoginRequestSender
import androidx.annotation.MainThread
import network.api.RegistrationApi
import com.beldevel.account.login.models.LoginRequest
import com.beldevel.account.models.Sex
import com.beldevel.account.registration.models.RegistrationRequest
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import registration.RegistrationContract

/**
 * Holds the login state shared by the login, logout and register coroutines. The fields are plain
 * vars with no synchronisation between threads.
 */
@FlowPreview
class AuthenticationRequestManager internal constructor(
        @Suppress("MemberVisibilityCanBePrivate")
        val manifestManager: ManifestRepository,

        @Suppress("MemberVisibilityCanBePrivate")
        val loginAPIService: LoginRequestSender<LoginRequest>,

        @Suppress("MemberVisibilityCanBePrivate")
        internal val registrationRequestService: RegistrationContract<RegistrationRequest, RegistrationApi>,

        @Suppress("MemberVisibilityCanBePrivate")
        val logoutAPIService: LogoutManager,

        @Suppress("MemberVisibilityCanBePrivate")
        internal val changePasswordAPIService: ChangePasswordDependencies,

        @Suppress("MemberVisibilityCanBePrivate")
        val tokenValidationAPIService: TokenValidationDependencies,

        @Suppress("MemberVisibilityCanBePrivate")
        internal val downloadUserPhotoAPIService: PhotoDependencies,

        @Suppress("MemberVisibilityCanBePrivate")
        val accountStatusAPIService: AuthApiClient,

        val forgotPasswordAPIService: ForgotPasswordHolder,

        @Suppress("MemberVisibilityCanBePrivate")
        val countryManager: UserLocaleInfo
) {

    /**
     * runBlocking holds the calling thread until both the manifest lookup and the status check
     * finish. Calling this on the main thread blocks it.
     */
    fun getAccountStatus() = runBlocking {
        val url = manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_STATUS)
        return@runBlocking accountStatusAPIService.checkForVerifiedUserData(url)
    }

    var isRegistrationPending = false

    var sex: Sex? = null

    /**
     * Main-thread access only. An empty or blank value makes LoginCoroutine throw before sending
     * anything.
     */
    var username = ""
        @MainThread
        set
        @MainThread
        get

    /**
     * Main-thread access only. Must be non-blank for a login request to be sent.
     */
    var password = ""
        @MainThread
        set
        @MainThread
        get

    var isMarketingOptedIn = false

    var accessToken = ""
}
