package app.account2

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import ms.a_2
import tr.g_2
import tr.j_2
import tr.q_2

suspend fun <T> awaitSuspendFunction(
    observable: g_2<T>,
    minimalValues: Long,
    initialValue: T?,
    timeout: Long,
    scheduler: j_2?
): T? {
    return suspendCancellableCoroutine { cont ->
        var subscription: q_2? = null

        var obs = observable
            .k {
                // Without an initial value the source error is logged and rethrown; otherwise the
                // initial value replaces it.
                initialValue ?: run {
                    a_2.e(it, "Error in source observable")
                    throw it
                }
            }
            .T(timeout, TimeUnit.MILLISECONDS)

        // Zero or negative counts leave the chain unchanged.
        if (minimalValues > 0) {
            obs = obs.G(minimalValues)
        }

        if (initialValue != null) {
            obs = obs.f(initialValue)
                .E { initialValue }
        }

        obs = obs
            .r { it != null }
            .k {
                a_2.e(it, "Error subscribing for observable value")
                initialValue ?: throw it
            }
            // Drop the subscription once the awaiting coroutine is cancelled
            .m { cont.invokeOnCancellation { subscription?.unsubscribe() } }

        scheduler?.let {
            obs = obs.P(scheduler)
        }

        // The cancellation handler reads this variable when it runs; before this assignment it is
        // null and unsubscribe is skipped.
        subscription = obs.O(
            { t -> cont.resume(t) },
            { error -> cont.resumeWithException(error) },
            {}
        )
    }
}
