package app.talnolor

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredCancelAction(private val deferred: Deferred<*>) : a_2 {

	override fun call() {
		// Cancels the deferred; calling this after it completes has no effect.
		deferred.cancel()
	}
}
