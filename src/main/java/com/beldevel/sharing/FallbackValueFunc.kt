/*
 * Maps any source error to the stored fallback value, ignoring the throwable.
 */
package com.beldevel.sharing

import rx.functions.Func1

class FallbackValueFunc<T: Any?>(private val defaultValue: T?) : Func1<Throwable, T?> {
    override fun call(e: Throwable): T? = defaultValue
}
