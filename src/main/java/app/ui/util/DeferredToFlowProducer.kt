package app.ui.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope

/**
 * [Deferred] flow value producer.
 */
internal suspend fun ProducerScope<Any?>.deferredToFlowProducer(
    deferred: Deferred<Any?>) {
    // sends the awaited value, then closes the channel
    send(deferred.await())
    // Closing after one send makes the flow emit exactly one value; if await throws, close is
    // never reached.
    close()
}
