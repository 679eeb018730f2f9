/*
 * Concrete BorkedLoginOtherException that forwards all four constructor shapes; unlike
 * LoginInternalException, it logs nothing when created.
 */
package com.beldevel.account.login.exceptions

class LoginTechFailureException : BorkedLoginOtherException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(e: Throwable?) : super(e)
    constructor(message: String, e: Throwable?) : super(message, e)
}
