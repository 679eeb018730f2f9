/*
 * Holds the account services and the mutable login and registration state that the coroutine
 * helper classes read through it. Helpers such as LoginCoroutine and RegisterCoroutine take this
 * manager, fetch their endpoint from manifestManager and send the stored username and password, so
 * those must be set before they run. getAccountStatus looks up its URL and queries the status
 * service on each subscription. register flags a pending registration and hands off to
 * RegisterCoroutine. Several properties are aliases under other names, so screens that use them
 * share this one state.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey
import registration.RegistrationContract
import rx.Observable

/**
 * Marked FlowPreview, so code that uses this class must opt in to that preview API; the internal
 * constructor keeps creation inside the module.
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
     * The manifest lookup runs when the result is subscribed, and runBlocking holds the
     * subscribing thread until the lookup finishes, so subscribeOn decides which thread waits.
     */
    fun getAccountStatus() = Observable.defer { runBlocking {
        // defer runs this block for every subscriber, so each subscription repeats the manifest
        // lookup.
        val url = manifestManager.fetchUrl(ManifestUrlKey.ACCOUNT_STATUS)
        return@runBlocking accountStatusAPIService.checkForVerifiedUserData(url)
    } }

    /**
     * In this class, register sets this and only registrationTracker.reset clears it.
     */
    var isRegistrationPending = false

    var sex: Sex? = null

    /**
     * LoginCoroutine rejects a blank value and RegisterCoroutine passes it to the registration
     * service; emailAddress reads and writes this same value.
     */
    var username = ""
        @MainThread
        set
        @MainThread
        get

    /**
     * Sent with username in the login request; LoginCoroutine throws if it is blank.
     */
    var password = ""
        @MainThread
        set
        @MainThread
        get

    var isMarketingOptedIn = false

    var accessToken = ""

    // The registration screen's names for the same registration state.
    var emailAddress: String
        get() = username
        set(value) { username = value }

    /**
     * Alias of isMarketingOptedIn, so setting either one changes both.
     */
    var agreeToMarketing: Boolean
        get() = isMarketingOptedIn
        set(value) { isMarketingOptedIn = value }

    var agreeToTerms = false

    var countryOfStudyId = ""

    val countryRepository: UserLocaleInfo get() = countryManager

    /**
     * Returns this very manager, so callers holding it share all the state above.
     */
    val authRepository: AuthenticationRequestManager get() = this

    /** Restarts the registration bookkeeping: no registration is pending. */
    val registrationTracker = RegistrationTracker()

    /**
     * Inner, so reset can clear the enclosing manager's pending flag.
     */
    inner class RegistrationTracker {
        fun reset() { isRegistrationPending = false }
    }

    /** Emits the manifest's registration URL, which each register call is sent to. */
    fun accessTokens(): Flow<String> = flow { emit(manifestManager.fetchUrl(ManifestUrlKey.REGISTRATION)) }

    /** Registers with [request] at [url] and logs the new user in; emits true once logged in. */
    suspend fun register(url: String, request: RegistrationRequest): Flow<Boolean> {
        // Set before the request is sent, so it stays true if the call fails; only the tracker's
        // reset clears it.
        isRegistrationPending = true
        return RegisterCoroutine(this, request)(url)
    }
}
