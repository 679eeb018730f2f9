/*
 * Logs and rethrows a source error only when no fallback value is set; with a fallback, the
 * handler returns without logging.
 */
package com.beldevel.sharing

import logging.Logger
import rx.functions.Action1

class SourceErrorAction<T: Any?>(private val defaultValue: T?) : Action1<Throwable> {
    override fun call(e: Throwable) {
        if (defaultValue != null) return
        Logger.error(e, "Error in source observable")
        throw e
    }
}
