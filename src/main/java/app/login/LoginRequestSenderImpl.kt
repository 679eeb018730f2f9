package app.login

import account.AccountAuthManager
import com.beldevel.account.login.models.LoginRequest
import network.api.LoginApi
import app.base.Validator

/**
 * The default [LoginRequest] API calling implementation. This makes the call that returns either
 * a temporary or a full user token.
 *
 * @property loginAPI Interface used for the login API request
 */
class LoginRequestSenderImpl internal constructor(
    authenticationManager: AccountAuthManager,
    requestValidator: Validator<LoginRequest>,
    internal val loginAPI: LoginApi
) : AbstractLoginRequest<LoginRequest>(authenticationManager, requestValidator)
