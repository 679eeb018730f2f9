/*
 * Chooses one of several small Rx mapping functions by an integer type, builds it from the
 * captured target, and applies it to the emitted value. Type 0 finishes a login by turning an
 * ILoginResponse into a User or an UnauthorisedUser and registering it with the device's account
 * manager. The other types check a photo download, read a web view's URL, match a perk's
 * subdomain, re-emit a partner, or submit a search suggestion through a lazily started coroutine.
 * Each call creates a new mapper, so nothing is carried from one emission to the next.
 */
package app.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import account.AccountAuthManager
import com.beldevel.account.checktoken.work.CheckTokenStatusWorker
import com.beldevel.account.login.exceptions.LoginInternalException
import com.beldevel.account.login.exceptions.LoginTechFailureException
import com.beldevel.account.login.models.ILoginResponse
import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.login.models.UnauthorisedLoginResponse
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import com.beldevel.account.models.UnauthorisedUser
import com.beldevel.account.models.User
import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException
import com.beldevel.account.photo.exceptions.DownloadUserPhotoTechFailureException
import com.beldevel.components.web.MyWebView
import com.beldevel.country.models.Country
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.country.models.TermsAgreementMode
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.IPartner
import com.beldevel.search.models.SearchSuggestion
import rx.functions.Func1 as Mapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import logging.Logger
import okhttp3.ResponseBody
import org.joda.time.DateTime
import rx.Observable
import rx.internal.util.ScalarSynchronousObservable as SuccessResult
import retrofit2.Response
import app.search.SearchSuggestionRepository
import app.belvaren.DeferredBlockingCallable
import app.belvaren.DeferredCanceller
import app.belvaren.DeferredStarter
import app.belvaren.ErrorCompleter
import app.belvaren.JobCompleter
import app.ui.actions.ActionRunnable as AccountTask
import app.work.schedule

/**
 * Function whose [type] selects which of the nested mappings is applied to [target] and the emitted value.
 */
class ActionFunction<T, R>(private val target: Any?, private val type: Int) : Mapper<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun call(input: T): R {
        // Types 0 to 4 are matched explicitly; any other value, such as 5 or -1, falls through to
        // search suggestion submission, so target must then be a SearchSuggestionRepository.
        val result: Any? = when (type) {
            0 -> {
                // The manager and the tag are read when the response is emitted, so the tag is
                // whatever the most recent send call stored on this request.
                val request = target as AbstractLoginRequest<*>
                LoginResponseMapper(request.authenticationManager, request.tag).call(input as ILoginResponse)
            }
            1 -> ValidateDownloadUserPhotoStatus().call(input as Response<ResponseBody>)
            2 -> CurrentUrlMapper(target as MyWebView?).call(input as Long?)
            3 -> CriteriaMapper(target as String).call(input as Perk)
            4 -> PartnerMapper(target as IPartner).call(input as Boolean?)
            else -> SubmitSearchSuggestion(target as SearchSuggestionRepository).call(input as SearchSuggestion)
        }
        // R is erased at runtime, so the mapper's result is passed on unchecked; each type's
        // output must match the R its caller declared.
        return result as R
    }

    /**
     * Maps a login response into a [User] or a temporary [UnauthorisedUser] and logs it into the
     * device's account manager.
     *
     * @param input The [ILoginResponse]
     * @return On success, a single emission of `true`.
     *  On failure, an emission of [LoginTechFailureException] or [LoginInternalException].
     * @see [UnauthorisedLoginResponse]
     * @see [LoginResponse]
     * @see [User]
     * @see [ExpireUnauthorisedUserWorker]
     */
    private class LoginResponseMapper(
        private val authenticationManager: AccountAuthManager,
        private val tag: String?
    ) : Mapper<ILoginResponse, Observable<Boolean>> {

        /**
         * Runs in three stages: first it rejects a missing token, then it registers the account,
         * and finally it confirms that the device now holds an account. A full user is registered
         * through logUserIn, and a temporary user through an account-adding intent.
         */
        override fun call(input: ILoginResponse): Observable<Boolean> {
            Logger.debug("Processing login response")
            // The LoginResponse/UnauthorisedLoginResponse should have a non-empty token as that is the sole purpose of the request
            val hasInvalidToken = when (input) {
                is LoginResponse -> input.token.isNullOrEmpty()
                is UnauthorisedLoginResponse -> input.token.isNullOrEmpty()
                else -> false
            }
            // Example: a LoginResponse with a null token stops here with
            // LoginTechFailureException, before anything on the device is changed.
            if (hasInvalidToken) {
                return Observable.error(LoginTechFailureException("LoginResponse did not provide a valid access token"))
            }

            // Convert the response to either a [User] or a temporary [UnauthorisedUser]
            val user: Any? = when (input) {
                is LoginResponse -> User(
                    input.id, tag, input.institution, input.expires, input.state, input.isComplete,
                    input.name, input.token, input.photo, input.sex, input.canChangePhotoOn, input.country,
                    input.rewardsInfo, input.isEmailOptIn, input.isIdRestricted, input.isReceiveProgrammaticAds,
                    input.isShouldShowEmailOptInInterrupt, input.isGradEligible, input.isGraduate
                )
                is UnauthorisedLoginResponse -> UnauthorisedUser(
                    _emailAddress = tag,
                    expires = input.expires,
                    _token = input.token,
                    cultureCode = input.cultureCode,
                    regionCode = input.regionCode,
                    completeAuthLink = input.links.completeAuth
                )
                else -> null
            }

            // A full user (or a missing one) is logged into the device's Account Manager directly;
            // if that fails we can't continue and must exit with error.
            if ((user == null || user is User) && !authenticationManager.logUserIn(user as User?)) {
                // A response of neither known type reaches this check with a null user. If
                // logUserIn(null) returns true it goes on to the next block and still ends in an
                // error there.
                return Observable.error(LoginInternalException("Login API service: Couldn't log user in"))
            }

            // A temporary account is added to the device with its complete authorisation link
            if (user == null || user is UnauthorisedUser) {
                // A null user reaches this line only when logUserIn(null) returned true;
                // successfulAdd then stays false, so the result is an error.
                val unauthorisedUser = user as UnauthorisedUser?
                var successfulAdd = false
                if (unauthorisedUser != null) {
                    // The token is checked again here because the UnauthorisedUser exposes its own
                    // token property, separate from the response's.
                    if (unauthorisedUser.token.isNullOrEmpty()) {
                        Logger.warn("Tried to log user in without a valid access token")
                    } else {
                        val completeAuthLink = unauthorisedUser.completeAuthLink
                        if (!completeAuthLink.isNullOrEmpty()) {
                            // Remove the existing accounts, stopping at the first one that can't be removed
                            for (account in authenticationManager.getAccounts()) {
                                if (!authenticationManager.accountManager.removeAccountExplicitly(account)) {
                                    break
                                }
                            }
                            // A temporary user only has region and culture codes, so the country's
                            // other fields are null and terms use AGREE_SPLIT.
                            val country = Country(
                                null, null, null, unauthorisedUser.regionCode,
                                unauthorisedUser.cultureCode, TermsAgreementMode.AGREE_SPLIT
                            )
                            // The bundle describes the account for addAccountFromIntent; expiry,
                            // state and country are stored as strings.
                            val bundle = androidx.core.os.bundleOf(
                                "authAccount" to unauthorisedUser.emailAddress,
                                "accountType" to authenticationManager.accountType,
                                "authtoken" to unauthorisedUser.token,
                                "IS_ADDING_ACCOUNT" to true,
                                "USER_ID" to unauthorisedUser.id,
                                "USER_EXPIRES" to unauthorisedUser.expires.toString(),
                                "USER_STATE" to unauthorisedUser.state.value.toString(),
                                "USER_COUNTRY" to country.toString()
                            )
                            val intent = Intent().putExtras(bundle)
                            successfulAdd = authenticationManager.addAccountFromIntent(intent)
                            // Nothing below runs unless the account was actually added, so a
                            // refused add leaves the link, email, workers and broadcasts
                            // untouched.
                            if (successfulAdd) {
                                // Stores the complete authorisation link and a redacted email for
                                // later screens; when the response has no redacted email, a fixed
                                // masked placeholder is used.
                                authenticationManager.completeAuthLinkProvider.setToken(completeAuthLink)
                                authenticationManager.redactedEmailProvider.setToken(
                                    unauthorisedUser.redactedEmail ?: "***@***.***"
                                )
                                // Announces the country refresh on the bus and broadcasts that the
                                // user's state changed.
                                authenticationManager.busManagerLazy.get().post(CountryRefreshEvent())
                                authenticationManager.broadcaster.sendIntent(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))
                                // Example: an expiry one hour after now gives 3,600,000 ms, while
                                // an expiry already past gives a negative delay. The value is set
                                // before the worker is scheduled below.
                                ExpireUnauthorisedUserWorker.expiryDelayMillis =
                                    DateTime.parse(unauthorisedUser.expires).millis - DateTime.now().millis
                                authenticationManager.workManager.cancelUniqueWork(CheckTokenStatusWorker.tag)
                                authenticationManager.workManager.schedule(ExpireUnauthorisedUserWorker)
                                // Posted to the main looper, so AccountTask type 3 runs later on
                                // the main thread, after this mapper has returned.
                                Handler(Looper.getMainLooper()).post(AccountTask(authenticationManager, 3))
                            }
                        } else {
                            Logger.warn("Tried to log user in without valid complete authorisation link")
                        }
                    }
                }

                // Covers a null user, a missing token, a missing authorisation link and a refused
                // add, since any of these leaves successfulAdd false.
                if (!successfulAdd) {
                    return Observable.error(LoginInternalException("Login API service: Couldn't log temporary user in"))
                }
            }

            // Check that the account can now be retrieved from the device
            val accountRetrieved = authenticationManager.hasAccount()

            // Both kinds of user end with this check. SuccessResult emits true once and completes
            // synchronously.
            return if (accountRetrieved) {
                SuccessResult.create(true)
            } else {
                Observable.error(LoginInternalException("Login API service: The user's account could not be retrieved after asking Android to log them in"))
            }
        }
    }



    /**
     * Turns a photo download response into its bytes, or into an error.
     */
    private class ValidateDownloadUserPhotoStatus : Mapper<Response<ResponseBody>, Observable<ByteArray?>> {
        override fun call(input: Response<ResponseBody>): Observable<ByteArray?> {
            // An unsuccessful HTTP status becomes DownloadUserPhotoTechFailureException; a
            // successful one emits the whole body as bytes, or null when there is no body.
            return when (input.isSuccessful) {
                false -> Observable.error(DownloadUserPhotoTechFailureException())
                true -> {
                    try {
                        // Reading the body can throw, for example on an I/O failure; that is
                        // wrapped as DownloadUserPhotoInternalException instead of escaping the
                        // mapper.
                        SuccessResult.create(input.body()?.bytes())
                    } catch (ex: Exception) {
                        Observable.error(DownloadUserPhotoInternalException(ex))
                    }
                }
            }
        }
    }



    /**
     * Returns the current URL of the web view, or an empty string when there is none
     */
    private class CurrentUrlMapper(private val webView: MyWebView?) : Mapper<Long?, String> {
        /**
         * The tick value is ignored; only the URL the web view holds at that moment is emitted.
         */
        override fun call(tick: Long?): String {
            return webView?.url ?: ""
        }
    }



    private class CriteriaMapper(private val tag: String) : Mapper<Perk, Boolean> {
        override fun call(input: Perk): Boolean {
            // True only on an exact, case-sensitive match; a null subdomain never equals the tag.
            return tag == input.subdomain
        }
    }


    /**
     * Ignores the emitted value and emits the captured [IPartner]
     */
    private class PartnerMapper(private val partner: IPartner) : Mapper<Boolean?, SuccessResult<IPartner>> {
        override fun call(p1: Boolean?): SuccessResult<IPartner> {
            return SuccessResult.create(partner)
        }
    }



    private class SubmitSearchSuggestion(private val mSearchRepository: SearchSuggestionRepository) :
        Mapper<SearchSuggestion, Observable<*>> {
        /**
         * Every call builds its own supervisor job and scope, so each submission has its own
         * coroutine lifetime.
         */
        override fun call(searchSuggestion: SearchSuggestion): Observable<*> {
            val suggestionsConfig = mSearchRepository.suggestionsConfig

            // The suggestion work runs on the IO dispatcher under a supervisor job
            val supervisorJob = SupervisorJob(Job())
            // async starts lazily, so the submission is scheduled only when the result is
            // subscribed.
            val deferred = CoroutineScope(supervisorJob + Dispatchers.IO).async(start = CoroutineStart.LAZY) {
                suggestionsConfig.submit(searchSuggestion)
            }

            // The deferred and the supervisor job go to the subscribe, unsubscribe, error and
            // terminate hooks, so the coroutine's lifetime follows the Observable's.
            return Observable.fromCallable(DeferredBlockingCallable(deferred))
                .doOnSubscribe(DeferredStarter(deferred))
                .doOnUnsubscribe(DeferredCanceller(deferred))
                .doOnError(ErrorCompleter(supervisorJob))
                .doAfterTerminate(JobCompleter(supervisorJob))
        }
    }
}
