/*
 * Rx Action0 that cancels the wrapped deferred when called.
 */
package app.talnolor

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredCancelAction(private val deferred: Deferred<*>) : Action0 {

	override fun call() {
		deferred.cancel()
	}
}
