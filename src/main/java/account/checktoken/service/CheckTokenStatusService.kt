/*
 * Checks the stored token against the API on the IO dispatcher and maps the HTTP outcome to a
 * CheckTokenResultType. On success, toUser rebuilds the user from the response's header and body,
 * and a successful local login triggers a content reload, a reset of WorkManager jobs and an
 * authorised broadcast. A 401 returns an error without logging out. A 410, or any non-cancellation
 * exception, logs the user out. Any other response yields FAILED.
 */
package account.checktoken.service

import account.AccountAuthManager
import app.base.AnalyticsBroadcaster
import app.checktoken.TokenStorage
import app.content2.ContentCoordinator
import app.content2.ContentRequester
import app.work.schedule
import com.beldevel.account.checktoken.models.CheckTokenResultType
import com.beldevel.account.checktoken.work.CheckTokenStatusWorker
import com.beldevel.account.login.exceptions.LoginTechFailureException
import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import com.beldevel.account.models.User
import dagger.Lazy
import android.content.Intent
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import androidx.work.WorkManager
import logging.Logger

/**
 * The content coordinator is injected as Lazy, so it is only resolved by get() after a successful
 * login.
 */
class CheckTokenStatusService(

    private val tokenProvider: TokenStorage,

    private var checkTokenStatusAPIService: app.checktoken.CheckTokenStatusService,

    private val userRepository: AccountAuthManager,

    private val localBroadcastManager: AnalyticsBroadcaster,

    private val contentManagerLazy: Lazy<ContentCoordinator>,

    private val workManager: WorkManager
) : CheckTokenStatusChecker {

    /**
     * Runs the network call and the storage work off the caller's thread; the caller suspends
     * until a result type is ready.
     */
    override suspend fun checkTokenStatusRequest(): CheckTokenResultType = withContext(Dispatchers.IO) {
        try {
            val response = checkTokenStatusAPIService.checkTokenStatus(tokenProvider.getToken())
            when {
                response.isSuccessful -> {
                    // toUser throws IllegalStateException when the token header is missing or
                    // blank, or the body is null. The Throwable catch turns that into a logout.
                    // The email address comes from the currently stored user, not from the
                    // response.
                    val success = userRepository.logUserIn(response.toUser(userRepository.getUser()))
                    if (success) {
                        contentManagerLazy.get().loadContent(ContentRequester.RetryRequester)
                        // This runs before the two schedule calls so the freshly scheduled workers
                        // are not among the cancelled work. It also cancels every other queued
                        // request in this WorkManager.
                        workManager.cancelAllWork()
                        workManager.schedule(CheckTokenStatusWorker)
                        workManager.schedule(ExpireUnauthorisedUserWorker)
                        val loginSuccessfulEvent = Intent("com.beldevel.USER_AUTHORISED_EVENT")
                        localBroadcastManager.sendIntent(loginSuccessfulEvent)
                        CheckTokenResultType.SUCCESS_AUTHORISE_ACCOUNT
                    } else {
                        // A refused local login returns FAILED without logging out or touching
                        // scheduled work.
                        CheckTokenResultType.FAILED
                    }
                }
                // Unauthorised only reports the error; unlike the 410 branch, the session is left
                // in place.
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    CheckTokenResultType.ERROR_UNAUTHORISED
                }
                // HTTP 410 ends the session through the broadcaster before returning
                // ERROR_LOG_OUT.
                response.code() == HttpURLConnection.HTTP_GONE -> {
                    localBroadcastManager.logOut()
                    CheckTokenResultType.ERROR_LOG_OUT
                }
                else -> CheckTokenResultType.FAILED
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of falling into the Throwable
            // branch and logging the user out. This catch must stay above the general one.
            throw cancellation
        } catch (throwable: Throwable) {
            // Network errors and toUser's IllegalStateException both end here, so any unexpected
            // failure signs the user out.
            Logger.i(throwable)
            localBroadcastManager.logOut()
            CheckTokenResultType.ERROR_LOG_OUT
        }
    }

    /**
     * Private companion, so the toUser extension is usable only inside this class.
     */
    private companion object {
        /**
         * Takes the Http Response and grabs the api token from the header.
         * Translates the ResponseBody containing user details into LoginResponse hands it off to
         * be translated into an [User].
         */

        fun Response<*>.toUser(user: User?): User {
            // The token comes from the "AccessToken" header. A missing header or a blank value
            // such as "" makes takeIf yield null, which throws. If the body is null, let still
            // returns Unit, so that case is caught by the null check on the body.
            val token = headers()["AccessToken"]
            // This is a nullable cast. A null body gives null, but a non-null body of another type
            // throws ClassCastException.
            val loginResponse = body() as LoginResponse?
            token?.takeIf { it.isNotBlank() }
                ?.let { loginResponse?.token = it }
                ?: throw IllegalStateException(LoginTechFailureException("LoginResponse provided an invalid access token").toString())

            // Stores the HTTP status code on the response model; a null body throws here.
            loginResponse?.apply {
                statusCode = code()
            } ?: throw IllegalStateException(LoginTechFailureException("LoginResponse provides is null").toString())

            // Email comes from the previous user, or null if none exists. Every other field comes
            // from the response, including the header token copied in above.
            return User(
                _id = loginResponse.id,
                _emailAddress = user?.emailAddress,
                _institution = loginResponse.institution,
                expires = loginResponse.expires,
                _state = loginResponse.state,
                isComplete = loginResponse.isComplete,
                _name = loginResponse.name,
                _token = loginResponse.token,
                photo = loginResponse.photo,
                _sex = loginResponse.sex,
                _canChangePhotoOn = loginResponse.canChangePhotoOn,
                country = loginResponse.country,
                rewardsInfo = loginResponse.rewardsInfo,
                isEmailOptIn = loginResponse.isEmailOptIn,
                isIdRestricted = loginResponse.isIdRestricted,
                isProgrammaticAds = loginResponse.isReceiveProgrammaticAds,
                isShouldShowEmailOptInInterrupt = loginResponse.isShouldShowEmailOptInInterrupt,
                isGradEligible = loginResponse.isGradEligible,
                isGraduate = loginResponse.isGraduate,

            )
        }
    }
}
