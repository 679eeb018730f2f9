/*
 * Captures the generic type Boolean so Gson can read plain boolean values.
 */
package com.beldevel.account.networking.interceptors

import com.google.gson.reflect.TypeToken

internal class BooleanTypeToken : TypeToken<Boolean>()
