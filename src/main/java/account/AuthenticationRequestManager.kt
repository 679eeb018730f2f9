package account

import accountstatus.IAccountStatusService
import androidx.annotation.MainThread
import api.IRegistrationApiService
import changepassword.IChangePasswordService
import com.beldevel.account.login.models.LoginRequest
import com.beldevel.account.models.Sex
import com.beldevel.account.registration.models.RegistrationRequest
import country.ICountryManager
import forgotpassword.IForgotPasswordService
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import login.ILoginService
import logout.ILogoutService
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import registration.IRegistrationService
import tokenvalidation.ITokenValidationService
import userphoto.IDownloadUserPhotoService

/**
 * Holds the login state shared by the login, logout and register coroutines. The fields are plain
 * vars with no synchronisation between threads.
 */
@FlowPreview
class AuthenticationRequestManager(
        @Suppress("MemberVisibilityCanBePrivate")
        val manifestManager: ManifestRepository,

        @Suppress("MemberVisibilityCanBePrivate")
        val loginAPIService: ILoginService<LoginRequest>,

        @Suppress("MemberVisibilityCanBePrivate")
        val registrationRequestService: IRegistrationService<RegistrationRequest, IRegistrationApiService>,

        @Suppress("MemberVisibilityCanBePrivate")
        val logoutAPIService: ILogoutService,

        @Suppress("MemberVisibilityCanBePrivate")
        val changePasswordAPIService: IChangePasswordService,

        @Suppress("MemberVisibilityCanBePrivate")
        val tokenValidationAPIService: ITokenValidationService,

        @Suppress("MemberVisibilityCanBePrivate")
        val downloadUserPhotoAPIService: IDownloadUserPhotoService,

        @Suppress("MemberVisibilityCanBePrivate")
        val accountStatusAPIService: IAccountStatusService,

        val forgotPasswordAPIService: IForgotPasswordService,

        @Suppress("MemberVisibilityCanBePrivate")
        val countryManager: ICountryManager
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
