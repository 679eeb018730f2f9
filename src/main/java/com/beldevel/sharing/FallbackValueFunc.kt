package com.beldevel.sharing

import yo.e_2

/**
 * Replaces any error with the default value, which may itself be null.
 */
class FallbackValueFunc<T: Any?>(private val defaultValue: T?) : e_2<Throwable, T?> {
    override fun call(e: Throwable): T? = defaultValue
}
