package com.beldevel.networking.exceptions

import com.beldevel.account.exceptions.UserNotLoggedInException

/**
 * Exception thrown when the token is invalid.
 */
class InvalidAuthenticationTokenException : UserNotLoggedInException()
