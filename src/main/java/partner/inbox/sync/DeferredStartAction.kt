package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredStartAction(private val deferred: Deferred<*>): a_2 {
    /**
     * The Boolean from start is dropped; it is false when the deferred was already started.
     */
    override fun call() = deferred.start().run { Unit }
}
