/*
 * Keeps the signed-in user's profile in the Android AccountManager as per-account user-data
 * strings and rebuilds a User from those strings. The login paths, logUserIn and onTokenValidated,
 * remove existing accounts and pack the user into an Intent's extras for addAccountFromIntent. On
 * success they fan out bus events, broadcasts, work scheduling and coroutine launches.
 * updateUserFromLogin rewrites the same keys in place from a later LoginResponse and decides
 * whether the photo must be fetched. clearAccounts is the common teardown, reached directly and
 * also whenever a stored account turns out to lack a token. The string keys written in logUserIn
 * and updateUserFromLogin must match those read in readUser.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import app.account.AccountTypeSource
import app.base.EventBroadcaster
import app.broadcasts.PhotoBroadcast
import app.broadcasts.UserUploadedBroadcast
import eventbus.EventTracker
import app.camera.ProfileImageSource
import app.checktoken.TokenCache
import app.checktoken.TokenStorage
import dagger.Lazy
import androidx.work.WorkManager
import javax.inject.Provider
import logging.Logger
import app.account2.PhotoUploadReceiver
import app.push.rx.PushController
import app.di4.CrashlyticsTree
import app.scheduling.SchedulerHolder
import app.work.isCollectionTagActive
import scheduling.schedule
import account.events.NavigateBack
import account.events.NoOp
import account.events.Retry
import account.events.SetAccountAuthenticatorResultEvent
import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.account.models.Sex
import com.beldevel.account.models.User
import com.beldevel.account.models.UserState
import com.beldevel.base.AccountStateException
import com.beldevel.country.models.Country
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.beldevel.account.tokenvalidation.exceptions.TokenValidationTechFailureException
import com.beldevel.account.tokenvalidation.models.TokenValidationRequest
import com.beldevel.account.tokenvalidation.models.TokenValidationResponse

/**
 * Implements UserAccountStore on top of AccountManager and is its own CoroutineScope, so every
 * launch below runs on the injected coroutineContext.
 */
class AccountAuthManager(
    @JvmField val accountManager: AccountManager,
    internal val workManager: WorkManager,
    private val cookieManager: Callback,
    private val photoLaunchReceiver: PhotoUploadReceiver,
    private val storageManager: ProfileImageSource,
    private val userJobManager: SchedulerHolder,
    internal val broadcaster: EventBroadcaster,
    @JvmField val busManagerLazy: Lazy<EventTracker>,
    private val privateSharedPreferencesManager: PrivateSharedPreferencesManager,
    private val simpleAuthenticationManager: AccountManagerUserStore,
    @JvmField val accountProvider: Provider<Account?>,
    private val accountTypeProvider: AccountTypeSource,
    internal val completeAuthLinkProvider: TokenStorage,
    internal val redactedEmailProvider: TokenCache,
    private val pushNotificationManager: PushController,
    override val coroutineContext: CoroutineContext,
) : UserAccountStore,
    CoroutineScope {

    /**
     * Raw expiry string as stored at login; null when no account is provided or the key is unset.
     */
    override val expiry: String?
        get() {
            return accountProvider.get()?.let { account ->
                accountManager.getUserData(account, "USER_EXPIRES")
            }
        }

    /**
     * An account without a stored token counts as absent and also triggers clearAccounts, so
     * calling this can wipe local account state as a side effect.
     */
    override fun hasAccount(): Boolean {
        val account = accountProvider.get() ?: return false
        val authToken = accountManager.getUserData(account, AccountManager.KEY_AUTHTOKEN)

        return if (authToken.isNullOrBlank()) {
            clearAccounts()
            false
        } else {
            true
        }
    }

    /**
     * Falls back to ANON only when no account is provided; otherwise the stored state string is
     * parsed as an integer and mapped through UserState.valueOf.
     */
    override val userState: UserState
        get() {
            return accountProvider.get()?.let { account ->
                UserState.valueOf(
                    accountManager.getUserData(account, "USER_STATE").toInt(),
                )
            } ?: UserState.ANON
        }

    /**
     * Returns true in every case, even if a removal fails. Removal stops at the first account the
     * manager refuses to remove, but the job cancellation, storage clearing and preference resets
     * after it still run.
     */
    override fun clearAccounts(): Boolean {
        cookieManager.call()

        for (account in getAccounts()) {
            if (!accountManager.removeAccountExplicitly(account)) break
        }

        userJobManager.jobScheduler.apply {
            // Cancels scheduled jobs by fixed ids; only jobs registered under these same ids are
            // affected.
            cancel(8282)
            cancel(76235)
            cancel(122)
        }

        storageManager.clear()

        // The early-access flag is written straight through its SharedPreferences with apply(), so
        // it is visible in memory at once while the disk write happens asynchronously.
        val earlyAccessPreference = privateSharedPreferencesManager.earlyAccessEnabledPreference
        earlyAccessPreference.sharedPreferences.edit()
            .putBoolean(earlyAccessPreference.key, false)
            .apply()
        privateSharedPreferencesManager.isTransitionedToGraduate = false

        // Sent after all local state is reset, so receivers of the state change see the account
        // already removed.
        broadcaster.sendIntent(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))

        return true
    }

    /**
     * Every extra in the intent, token included, becomes account user data, which is why readUser
     * can read the token back with getUserData under KEY_AUTHTOKEN; the token is also set as an
     * auth token of type BASE64.
     */
    fun addAccountFromIntent(intent: Intent): Boolean {
        val account = Account(
            intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME).orEmpty(),
            intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE).orEmpty(),
        )
        // A missing flag defaults to adding; an intent carrying false adds nothing and returns
        // false.
        val isAddingAccount = intent.getBooleanExtra("IS_ADDING_ACCOUNT", true)
        if (isAddingAccount) {
            val authtoken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN)
            val userData = intent.extras
            // Any exception is logged and turned into false; a refused add, such as an account
            // that already exists, returns false before the token is set.
            return runCatching {
                if (!accountManager.addAccountExplicitly(account, "", userData)) {
                    return@runCatching false
                }
                accountManager.setAuthToken(
                    account,
                    "BASE64",
                    authtoken,
                )
                true
            }
                .onFailure(Logger::error)
                .getOrDefault(false)
        }
        return false
    }

    @Throws(AccountStateException::class)
    fun readUser(account: Account): User {
        val userStateInt = accountManager.getUserData(account, "USER_STATE")?.toIntOrNull()
            ?: UserState.ANON.value

        val userSexInt = accountManager.getUserData(account, "USER_SEX")?.toIntOrNull()
            ?: Sex.ANON.value

        val isCompleteString = accountManager.getUserData(account, "IS_COMPLETE")
        // toBoolean matches "true" ignoring case, so "TRUE" gives true and anything else, such as
        // "1", gives false.
        val isComplete = !isCompleteString.isNullOrEmpty() && isCompleteString.toBoolean()

        val isEmailOptInString =
            accountManager.getUserData(account, "USER_EMAIL_OPT_IN")
        val isEmailOptIn = !isEmailOptInString.isNullOrEmpty() && isEmailOptInString.toBoolean()

        val isProgrammaticAdsString =
            accountManager.getUserData(account, "USER_PROGRAMMATIC_ADS")
        val isProgrammaticAds =
            !isProgrammaticAdsString.isNullOrEmpty() && isProgrammaticAdsString.toBoolean()

        val isAge13IdRestrictedString =
            accountManager.getUserData(account, "USER_ID_RESTRICTED")
        val isAge13IdRestricted = !isAge13IdRestrictedString.isNullOrEmpty() &&
            isAge13IdRestrictedString.toBoolean()

        val isShouldShowEmailInterruptString =
            accountManager.getUserData(account, "USER_SHOULD_SHOW_EMAIL_INTERRUPT")
        val isShouldShowEmailInterrupt = !isShouldShowEmailInterruptString.isNullOrEmpty() &&
            isShouldShowEmailInterruptString.toBoolean()

        val isGradEligibleString =
            accountManager.getUserData(account, "USER_IS_GRAD_ELIGIBLE")
        val isGradEligible = !isGradEligibleString.isNullOrEmpty() && isGradEligibleString.toBoolean()

        val isGraduateString = accountManager.getUserData(account, "USER_IS_GRADUATE")
        // This skips the empty check used above, but String?.toBoolean already returns false for
        // null or empty input, so the result is the same.
        val isGraduate = isGraduateString.toBoolean()

        val token = accountManager.getUserData(account, AccountManager.KEY_AUTHTOKEN)

        // Thrown so getUser can treat a tokenless account as unusable and clear it.
        if (token.isNullOrBlank()) {
            throw AccountStateException()
        }

        val photo =
            Photo.parse(accountManager.getUserData(account, "USER_PHOTO_META_DATA"))

        val canChangePhotoOn = accountManager.getUserData(account, "USER_CAN_CHANGE_PHOTO_ON")

        val country = Country.parse(accountManager.getUserData(account, "USER_COUNTRY"))
        val rewardsInfo = RewardsInfo.parse(accountManager.getUserData(account, "USER_REWARDS_INFO"))

        // The e-mail address is the account name itself rather than a user-data key, matching
        // KEY_ACCOUNT_NAME set in logUserIn.
        return User(
            _id = accountManager.getUserData(account, "USER_ID"),
            _emailAddress = account.name,
            _institution = accountManager.getUserData(account, "USER_INSTITUTION"),
            expires = accountManager.getUserData(account, "USER_EXPIRES"),
            _state = userStateInt,
            isComplete = isComplete,
            _name = accountManager.getUserData(account, "USER_NAME"),
            _token = token,
            photo = photo,
            _sex = userSexInt,
            _canChangePhotoOn = canChangePhotoOn,
            country = country,
            rewardsInfo = rewardsInfo,
            isEmailOptIn = isEmailOptIn,
            isProgrammaticAds = isProgrammaticAds,
            isIdRestricted = isAge13IdRestricted,
            isShouldShowEmailOptInInterrupt = isShouldShowEmailInterrupt,
            isGradEligible = isGradEligible,
            isGraduate = isGraduate,
        )
    }

    /**
     * Returns null both when no account exists and when the stored one lacks a token; in the
     * latter case all accounts are cleared first.
     */
    override fun getUser(): User? {
        return accountProvider.get()?.let { account ->
            try {
                readUser(account)
            } catch (e: AccountStateException) {
                Logger.w(e)
                clearAccounts()
                null
            }
        }
    }

    /**
     * Returns false for a null user or a blank token without touching stored accounts. Otherwise
     * existing accounts are removed before the new one is added, and the side effects below run
     * only when the add succeeds.
     */
    fun logUserIn(user: User?): Boolean {
        return user?.let {
            if (it.token.isNullOrBlank()) {
                Logger.info("Tried to log user in without a valid access token")
                return false
            }

            for (account in getAccounts()) {
                if (!accountManager.removeAccountExplicitly(account)) break
            }

            // Account extras built as a Bundle from the key/value pairs
            val intent = Intent()
                .putExtras(
                    androidx.core.os.bundleOf(
                        AccountManager.KEY_ACCOUNT_NAME to it.emailAddress,
                        AccountManager.KEY_ACCOUNT_TYPE to accountType,
                        AccountManager.KEY_AUTHTOKEN to it.token,
                        "IS_ADDING_ACCOUNT" to true,
                        "USER_ID" to it.id,
                        "USER_EXPIRES" to it.expires.toString(),
                        "USER_PHOTO_META_DATA" to it.photo.toString(),
                        "USER_INSTITUTION" to it.institution,
                        "USER_STATE" to it.state.value.toString(),
                        "IS_COMPLETE" to it.isComplete.toString(),
                        "USER_NAME" to it.name,
                        "USER_SEX" to it.sex.value.toString(),
                        "USER_CAN_CHANGE_PHOTO_ON" to it.canChangePhotoOn,
                        "USER_COUNTRY" to it.country.toString(),
                        "USER_REWARDS_INFO" to it.rewardsInfo.toString(),
                        "USER_EMAIL_OPT_IN" to it.isEmailOptIn.toString(),
                        "USER_PROGRAMMATIC_ADS" to it.isProgrammaticAds.toString(),
                        "USER_ID_RESTRICTED" to it.isIdRestricted.toString(),
                        "USER_SHOULD_SHOW_EMAIL_INTERRUPT" to
                            it.isShouldShowEmailOptInInterrupt.toString(),
                        "USER_IS_GRAD_ELIGIBLE" to it.isGradEligible.toString(),
                        "USER_IS_GRADUATE" to it.isGraduate.toString(),
                    ),
                )

            // apply returns the add result itself, so the caller receives the Boolean from
            // addAccountFromIntent while the block runs the post-login side effects when it is
            // true.
            return addAccountFromIntent(intent).apply {
                if (this) {
                    // The result bundle carries the same account name and type used for the
                    // account just added.
                    busManagerLazy.get().post(SetAccountAuthenticatorResultEvent(androidx.core.os.bundleOf(AccountManager.KEY_ACCOUNT_NAME to it.emailAddress, AccountManager.KEY_ACCOUNT_TYPE to accountType)))
                    privateSharedPreferencesManager.emailSettings = it.isEmailOptIn
                    privateSharedPreferencesManager.programmaticAdsSettings = it.isProgrammaticAds
                    // Push opt-in, the crash-reporting user id and the back navigation run as
                    // coroutines on this scope, so they may finish after this method returns while
                    // the other steps run inline.
                    launch {
                        pushNotificationManager.optIn()
                    }

                    workManager.schedule(PartnerFollowsSyncWorker)

                    launch {
                        CrashlyticsTree.setUserId(it.id)
                    }

                    busManagerLazy.get().post(CountryRefreshEvent(it.country))
                    broadcaster.sendIntent(PhotoBroadcast.Changed.create())
                    broadcaster.sendIntent(UserUploadedBroadcast.create())
                    broadcaster.sendIntent(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))

                    launch {
                        busManagerLazy.get().post(NavigateBack)
                    }
                }
            }
        } ?: false
    }

    /**
     * Updates only the first account of the current type and does nothing if there is none; the
     * matching preference setting is not touched here.
     */
    fun setEmailOptIn(optIn: Boolean) {
        // Stored account of this type, if any
        accountManager.getAccountsByType(accountType).firstOrNull()?.let { account ->
            accountManager.setUserData(account, "USER_EMAIL_OPT_IN", optIn.toString())
        }
    }

    /**
     * Same pattern as setEmailOptIn, for the programmatic-ads flag.
     */
    fun setProgrammaticAds(optIn: Boolean) {
        accountManager.getAccountsByType(accountType).firstOrNull()?.let { account ->
            accountManager.setUserData(account, "USER_PROGRAMMATIC_ADS", optIn.toString())
        }
    }

    /**
     * @param loginResponse login data to copy into the stored account.
     * @param transitionToGraduate set to true to mark the user as transitioned to graduate
     * when the response shows they have just become a graduate.
     *
     * @return 2 if the user's photo needs to be downloaded, otherwise 1
     */
    fun updateUserFromLogin(loginResponse: LoginResponse, transitionToGraduate: Boolean): Int {
        // Both requireNotNull calls throw IllegalArgumentException when there is no account or the
        // stored account lacks a token (getUser clears it in that case), so this may only be
        // called while logged in.
        val account = requireNotNull(accountProvider.get())
        val origUser = requireNotNull(getUser())
        // Compared before any writes, because userState reads the stored value that is overwritten
        // below.
        val stateHasChanged = userState != UserState.valueOf(loginResponse.state)
        val countryHasChanged = origUser.country != loginResponse.country

        // A blank token in the response keeps the stored one.
        loginResponse.token
            .takeIf { it.isNotBlank() }
            ?.let { newToken ->
                accountManager.setUserData(account, AccountManager.KEY_AUTHTOKEN, newToken)
            }

        val responsePhoto = loginResponse.photo
        val existingPhoto = origUser.photo
        // No download is requested while work tagged photo_upload is active. Otherwise a download
        // is needed only when the response photo has a non-empty imageId and is newer. With stored
        // time t1 before response time t2 it gives true, and equal times give false. A missing
        // stored photo, or a missing changedOn on either side, gives true.
        val shouldDownloadPhoto = if (photoLaunchReceiver.workManager.isCollectionTagActive(
                "photo_upload"
            )
        ) {
            false
        } else {
            if (responsePhoto != null || existingPhoto != null) {
                responsePhoto
                    ?.takeIf { !it.imageId.isNullOrEmpty() }
                    ?.let { photo ->
                        val isPhotoNew = if (existingPhoto == null ||
                            photo.changedOn == null ||
                            existingPhoto.changedOn == null
                        ) {
                            true
                        } else {
                            existingPhoto.changedOn.isBefore(photo.changedOn)
                        }
                        isPhotoNew
                    } ?: false
            } else {
                false
            }
        }
        Logger.debug(
            "Result of needing to download user photo: %s",
            shouldDownloadPhoto,
        )
        // Every profile key is overwritten even when unchanged; USER_EMAIL_OPT_IN and
        // USER_PROGRAMMATIC_ADS are not written here, and those two settings go to preferences
        // instead.
        accountManager.setUserData(account, "USER_ID", loginResponse.id)
        accountManager.setUserData(account, "USER_INSTITUTION", loginResponse.institution)
        accountManager.setUserData(account, "USER_EXPIRES", loginResponse.expires)
        accountManager.setUserData(account, "USER_STATE", loginResponse.state.toString())
        accountManager.setUserData(account, "IS_COMPLETE", loginResponse.isComplete.toString())
        accountManager.setUserData(account, "USER_NAME", loginResponse.name)
        accountManager.setUserData(account, "USER_PHOTO_META_DATA", loginResponse.photo.toString())
        accountManager.setUserData(account, "USER_SEX", loginResponse.sex.toString())
        accountManager.setUserData(
            account,
            "USER_CAN_CHANGE_PHOTO_ON",
            loginResponse.canChangePhotoOn
        )
        accountManager.setUserData(account, "USER_COUNTRY", loginResponse.country.toString())
        accountManager.setUserData(account, "USER_REWARDS_INFO", loginResponse.rewardsInfo.toString())
        accountManager.setUserData(
            account,
            "USER_ID_RESTRICTED",
            loginResponse.isIdRestricted.toString()
        )
        accountManager.setUserData(
            account,
            "USER_SHOULD_SHOW_EMAIL_INTERRUPT",
            loginResponse.isShouldShowEmailOptInInterrupt.toString(),
        )
        accountManager.setUserData(
            account,
            "USER_IS_GRAD_ELIGIBLE",
            loginResponse.isGradEligible.toString()
        )
        accountManager.setUserData(
            account,
            "USER_IS_GRADUATE",
            loginResponse.isGraduate.toString()
        )
        privateSharedPreferencesManager.emailSettings = loginResponse.isEmailOptIn
        privateSharedPreferencesManager.programmaticAdsSettings = loginResponse.isReceiveProgrammaticAds
        // Notifications follow the writes, so listeners that re-read the account see the new
        // values.
        if (stateHasChanged) {
            broadcaster.sendIntent(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))
        }
        // Retry is posted on any change of graduate status, in either direction.
        if (origUser.isGraduate != loginResponse.isGraduate) {
            busManagerLazy.get().post(Retry())
        }
        // Only a caller-requested move from non-graduate to graduate sets the persistent flag;
        // clearAccounts resets it.
        if (transitionToGraduate && loginResponse.isGraduate && !origUser.isGraduate) {
            privateSharedPreferencesManager.isTransitionedToGraduate = true
            busManagerLazy.get().post(NoOp)
        }
        if (countryHasChanged) {
            busManagerLazy.get().post(CountryRefreshEvent(loginResponse.country))
        }
        return if (shouldDownloadPhoto) {
            broadcaster.sendIntent(PhotoBroadcast.Changed.create())
            2
        } else {
            1
        }
    }

    /**
     * Delegates to the user store rather than reading KEY_AUTHTOKEN user data directly.
     */
    override val authToken: String?
        get() = simpleAuthenticationManager.authToken

    /**
     * Empty string, not null, when no account is provided or the id key is unset.
     */
    override val userId: String get() {
        return accountProvider.get()?.let { account ->
            accountManager.getUserData(account, "USER_ID")
        }.orEmpty()
    }

    /**
     * Looked up on each access, so the value follows whatever the type source returns at that
     * moment.
     */
    val accountType: String
        get() = accountTypeProvider.getAccountType()

    /**
     * Accounts come from the user store, not from accountProvider; clearAccounts and logUserIn
     * iterate over this list.
     */
    fun getAccounts(): Array<out Account> {
        return simpleAuthenticationManager.accounts
    }

    /**
     * The body of a successful token validation, once its member (the request's e-mail, the
     * AccessToken header's token) is logged in; an unsuccessful response, an empty body or token,
     * or a failed login fails the validation.
     */
    internal fun onTokenValidated(
        request: TokenValidationRequest,
        response: retrofit2.Response<TokenValidationResponse>
    ): Any {
        // The token comes from the AccessToken response header rather than the body; a missing
        // header fails validation even on HTTP success.
        val token = response.headers()["AccessToken"]
        val body = response.takeIf { it.isSuccessful && !token.isNullOrEmpty() }?.body() ?: throw TokenValidationTechFailureException()
        // Arguments are positional, so their order must follow User's constructor parameters; the
        // trailing parameters not passed here take the constructor's defaults.
        val user = User(body.id, request.email, body.institution, body.expires, body.state, body.isComplete, body.name, token, body.photo, body.sex,
            body.canChangePhotoOn, body.country, body.rewardsInfo, body.isEmailOptIn, body.isIdRestricted, body.isReceiveProgrammaticAds,
            body.isShouldShowEmailOptInInterrupt)
        // logUserIn runs all its side effects before the body is returned; a false result raises
        // the same exception as a bad response.
        return body.takeIf { logUserIn(user) } ?: throw TokenValidationTechFailureException()
    }
}
