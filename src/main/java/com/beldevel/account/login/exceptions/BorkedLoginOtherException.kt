/*
 * Open IllegalArgumentException base that mirrors four superclass constructors, so subclasses pass
 * the message and cause through unchanged.
 */
package com.beldevel.account.login.exceptions

open class BorkedLoginOtherException : IllegalArgumentException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, e: Throwable?) : super(message, e)
    constructor(e: Throwable?) : super(e)
}
