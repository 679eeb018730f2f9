/*
 * Rx action that starts the Deferred and ignores start()'s Boolean result.
 */
package app.content2

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredStartAction(private val deferred: Deferred<*>) : Action0 {

    override fun call() = deferred.start().let { Unit }
}
