/*
 * Rx Action0 that starts the wrapped deferred; later calls do nothing.
 */
package app.talnolor

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredStartAction(private val deferred: Deferred<*>) : Action0 {

	override fun call() {
		deferred.start()
	}
}
