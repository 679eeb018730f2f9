/*
 * LoginBadRequestException subtype that only forwards the message and the parsed response, so
 * handlers tell it apart by type.
 */
package com.beldevel.account.login.exceptions

import com.beldevel.account.login.models.LoginBadRequestResponse

class CheckEmailForPasswordAsException(message: String, loginBadRequestResponse: LoginBadRequestResponse) :
    LoginBadRequestException(message, loginBadRequestResponse)
