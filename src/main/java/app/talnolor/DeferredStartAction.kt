package app.talnolor

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredStartAction(private val deferred: Deferred<*>) : a_2 {

	override fun call() {
		// Starts a lazily created deferred; does nothing if it already started.
		deferred.start()
	}
}
