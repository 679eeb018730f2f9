/*
 * Gson TypeToken subclass that captures the LoginResponse type for deserialization.
 */
package com.beldevel.account.accountstatus

import com.google.gson.reflect.TypeToken
import com.beldevel.account.login.models.LoginResponse

class LoginResponseTypeToken : TypeToken<LoginResponse>()
