/*
 * An RxJava predicate that passes only non-null items, dropping nulls.
 */
package com.beldevel.sharing

import rx.functions.Func1

object NonNullFilter : Func1<Any?, Boolean> {
    override fun call(t: Any?): Boolean = t != null
}
