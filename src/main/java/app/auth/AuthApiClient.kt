package app.auth

import account.AccountAuthManager
import app.lifecycle.RestAdapterFactory
import login.LoginErrorMapper
import network.api.RawJsonApi

class AuthApiClient(authenticationManager: AccountAuthManager, restAdapterFactory: RestAdapterFactory) : LoginErrorMapper(authenticationManager)
{
    /**
     * The service proxy is created once, when the client is constructed.
     */
    val api: RawJsonApi = restAdapterFactory.retrofit.create(RawJsonApi::class.java)
}
