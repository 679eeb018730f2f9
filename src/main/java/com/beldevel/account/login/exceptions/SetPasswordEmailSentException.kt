/*
 * LoginBadRequestException subtype that passes the message and response through unchanged, so a
 * handler for LoginBadRequestException also catches it.
 */
package com.beldevel.account.login.exceptions

import com.beldevel.account.login.models.LoginBadRequestResponse

class SetPasswordEmailSentException(message: String,
                                    loginBadRequestResponse: LoginBadRequestResponse) :
    LoginBadRequestException(message, loginBadRequestResponse)
