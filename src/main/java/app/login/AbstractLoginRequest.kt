/*
 * Builds the login chain that every sender based on this class shares. send checks the request and
 * URL. It then posts the request through the sender's loginAPI, and ResponseFunction type 0 parses
 * the raw response. Unsuccessful responses and responses with no body go to mapErrorResponse.
 * ActionFunction type 0 logs the account into the device. send stores the tag before the chain is
 * built, because ActionFunction reads it from this object only when a response arrives. inProgress
 * follows the subscription from start to termination or unsubscription.
 */
package app.login

import account.AccountAuthManager
import com.beldevel.access.views.DispatchingAction
import com.beldevel.account.login.exceptions.LoginInternalException
import com.beldevel.account.login.models.ILoginResponse
import com.beldevel.account.login.models.LoginRequest
import logging.Logger
import rx.Observable
import login.LoginErrorMapper
import app.schedulers.SchedulerProvider
import retrofit2.Response
import app.base.Validator

/**
 * An abstract class for implementation of [LoginRequestSender]s.
 *
 * @param authenticationManager The application's [AccountAuthManager]
 * @property requestValidator The implemented model's custom validator
 */
abstract class AbstractLoginRequest<T>(
    authenticationManager: AccountAuthManager,
    val requestValidator: Validator<T>
) : LoginErrorMapper(authenticationManager), LoginRequestSender<T> {

    /**
     * Overwritten by every send call, so a later send changes the tag that an earlier chain still
     * in flight will read.
     */
    var tag: String? = null

    /** True from subscription until the login request terminates. */
    @JvmField
    var inProgress = false

    final override fun send(tag: String?, loginUrl: String, newUser: T): Observable<Boolean> {
        this.tag = tag
        if (requestValidator.isValid(newUser) && loginUrl.isNotEmpty()) {
            Logger.debug("Sending Request to %s", loginUrl)
            val sender = this as LoginRequestSenderImpl
            return sender.loginAPI.login(loginUrl, newUser as LoginRequest)
                .map(ResponseFunction<Any?, Response<ILoginResponse?>>(sender, 0))
                .subscribeOn(SchedulerProvider.io())
                .doOnNext { Logger.debug("Login response %s", it.code()) }
                .flatMap { response -> response.body()?.takeIf { response.isSuccessful }?.let { Observable.just(it) } ?: mapErrorResponse(response) }
                .flatMap(ActionFunction<ILoginResponse, Observable<Boolean>>(this, 0))
                .doOnError(DispatchingAction(this, 1))
                .doOnSubscribe { inProgress = true }
                .doAfterTerminate { inProgress = false }
                .doOnUnsubscribe { inProgress = false }
        }
        // Reached when the validator rejects newUser or loginUrl is empty; in either case no
        // network call is made.
        return Observable.error(LoginInternalException("Login request was invalid"))
    }

    final override fun reset() {}
}
