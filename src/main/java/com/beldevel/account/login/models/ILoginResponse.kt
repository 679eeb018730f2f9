/*
 * Open BaseResponse that adds a mutable token, which LoginResponse's secondary constructor sets
 * after construction.
 */
package com.beldevel.account.login.models

import api.BaseResponse

open class ILoginResponse : BaseResponse() {

    var token: String = ""
}
