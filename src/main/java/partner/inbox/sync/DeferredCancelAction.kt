package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredCancelAction(private val deferred: Deferred<*>): a_2 {
    /**
     * Has no effect once the deferred has already completed.
     */
    override fun call() = deferred.cancel()
}
