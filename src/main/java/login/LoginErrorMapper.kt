/*
 * Turns a failed login response into an Rx error by parsing the error body as a
 * LoginBadRequestResponse and picking an exception from its flags. The returned Observable never
 * emits a value and always ends in an error. The one exception is an IOException while reading the
 * body, which is thrown straight to the caller instead.
 */
package login

import account.AccountAuthManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.login.exceptions.CheckEmailForPasswordAsException
import com.beldevel.account.login.exceptions.LoginBadRequestException
import com.beldevel.account.login.exceptions.LoginTechFailureException
import com.beldevel.account.login.exceptions.SetPasswordEmailSentException
import com.beldevel.account.login.models.ILoginResponse
import com.beldevel.account.login.models.LoginBadRequestResponse
import java.io.IOException
import retrofit2.Response
import rx.Observable
import logging.Logger

open class LoginErrorMapper(authenticationManager: AccountAuthManager) {
    var suspended = false
    private val gson = Gson()
    var authenticationManager: AccountAuthManager = authenticationManager

    fun mapErrorResponse(response: Response<ILoginResponse?>?): Observable<ILoginResponse> =
            try {
                // A null response or body hands Gson a null string, which yields null and so
                // reaches the tech-failure error after the elvis.
                gson.fromJson<LoginBadRequestResponse>(response?.errorBody()?.string(), object : TypeToken<LoginBadRequestResponse>() {}.type)?.run {
                    // Flags are checked in order, so a suspended user takes priority over either
                    // email flag, and a reset email over a set-password email.
                    when {
                        isUserSuspended -> {
                            Logger.info("The Response returned that the user is suspended")
                            Observable.error(UserSuspendedException())
                        }
                        resetEmailSent -> {
                            Observable.error(CheckEmailForPasswordAsException(message = "Reset email was sent", loginBadRequestResponse = this))
                        }
                        setPasswordEmailSent -> {
                            Observable.error(SetPasswordEmailSentException(message = "Reset email was sent", loginBadRequestResponse = this))
                        }
                        else -> {
                            Observable.error(LoginBadRequestException(message = "Please check your details", loginBadRequestResponse = this))
                        }
                    }
                } ?: Observable.error(LoginTechFailureException("The Response could not be parsed as a LoginBadRequestResponse"))
            } catch (e: JsonParseException) {
                Observable.error(LoginTechFailureException("The Response could not be parsed as a LoginBadRequestResponse", e))
            } catch (e: IOException) {
                // Unlike the parse failure above, this is thrown rather than wrapped in an
                // Observable.
                throw LoginTechFailureException("Received unexpected error body response format", e)
            }
}
