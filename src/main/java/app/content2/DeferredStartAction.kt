package app.content2

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredStartAction(private val deferred: Deferred<*>) : a_2 {

    /**
     * start returns false when already started; that result is discarded.
     */
    override fun call() = deferred.start().let { Unit }
}
