/*
 * Rx action that cancels the wrapped Deferred when the stream is unsubscribed.
 */
package app.content2

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredCancelAction(private val deferred: Deferred<*>) : Action0 {

    override fun call() = deferred.cancel()
}
