/*
 * Logs each error it sees, then rethrows it only when no fallback value is set.
 */
package com.beldevel.sharing

import logging.Logger
import rx.functions.Action1

class SubscriptionErrorAction<T: Any?>(private val defaultValue: T?) : Action1<Throwable> {
    override fun call(e: Throwable) {
        Logger.error(e, "Error subscribing for observable value")
        if (defaultValue == null) throw e
    }
}
