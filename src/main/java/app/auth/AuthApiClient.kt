package app.auth

import account.AccountAuthManager
import app.lifecycle.RestAdapterFactory
import com.beldevel.account.accountstatus.LoginResponseTypeToken
import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.login.models.ILoginResponse
import com.beldevel.account.login.models.LoginResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import login.LoginErrorMapper
import logging.Logger
import network.api.RawJsonApi
import retrofit2.Response
import rx.Observable

class AuthApiClient(authenticationManager: AccountAuthManager, restAdapterFactory: RestAdapterFactory) : LoginErrorMapper(authenticationManager)
{
    /**
     * The service proxy is created once, when the client is constructed.
     */
    internal val api: RawJsonApi = restAdapterFactory.retrofit.create(RawJsonApi::class.java)

    /**
     * Reads the signed-in user's account status from [url]. The body is a login response; a 403
     * and a 401 end in the errors [LoginResponseMapper] gives them.
     */
    /** True while a status request is in flight. */
    @Volatile
    var isLoading = false

    fun checkForVerifiedUserData(url: String): Observable<ILoginResponse> {
        val user = authenticationManager.getUser() ?: return Observable.error(UserNotLoggedInException())
        return api.fetchJson(url)
            .map { parseResponse(it) }
            .flatMap {
                @Suppress("UNCHECKED_CAST")
                LoginResponseMapper(this, user).call(it) as Observable<ILoginResponse>
            }
            .doOnNext { (it as? LoginResponse)?.let { status -> authenticationManager.updateUserFromLogin(status, false) } }
            .doOnSubscribe { isLoading = true }
            .doOnTerminate { isLoading = false }
            .doOnUnsubscribe { isLoading = false }
    }

    /**
     * A body that does not parse is logged and read as empty. A failure keeps only its error body.
     */
    private fun parseResponse(response: Response<out JsonElement>): Response<LoginResponse?> {
        val body = response.body()
        val loginResponse = body?.let {
            try {
                Gson().fromJson<LoginResponse>(it, LoginResponseTypeToken().type)
            } catch (t: Throwable) {
                Logger.logException(t)
                null
            }
        }
        return if (response.isSuccessful) {
            Response.success(response.code(), loginResponse)
        } else {
            Response.error(response.errorBody() ?: throw RuntimeException("Can't parse response error body"), response.raw())
        }
    }
}
