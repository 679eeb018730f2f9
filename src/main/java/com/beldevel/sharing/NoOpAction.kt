/*
 * An RxJava zero-argument callback that does nothing when invoked.
 */
package com.beldevel.sharing

import rx.functions.Action0

object NoOpAction : Action0 {
    override fun call() {}
}
