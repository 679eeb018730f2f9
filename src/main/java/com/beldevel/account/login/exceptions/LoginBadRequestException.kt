/*
 * Open IllegalArgumentException that keeps the parsed LoginBadRequestResponse private;
 * errorResponse() returns that same instance, and two subclasses reuse it unchanged.
 */
package com.beldevel.account.login.exceptions

import com.beldevel.account.login.models.LoginBadRequestResponse

open class LoginBadRequestException(message: String, private val loginBadRequestResponse: LoginBadRequestResponse) :
    IllegalArgumentException(message) {

    fun errorResponse(): LoginBadRequestResponse {
        return loginBadRequestResponse
    }
}
