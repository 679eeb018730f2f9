package app.pages

import timber.log.Timber

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Bridges a tr.g_2 source into one suspending call that resumes with its value or its error.
 */
internal class AwaitSuspendFunction(
        private val toAwait: tr.g_2<Any?>,
        private val timeout: Long,
        private val defaultValue: Any?,
        private val delayMs: Long,
        private val scheduler: tr.j_2?
) {

    suspend fun await(): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            val cancelRegistration = Ref.ObjectRef<tr.q_2?>()

            var single = toAwait.k(SourceErrorLogger(defaultValue))
                    .T(delayMs, TimeUnit.MILLISECONDS)
            // A timeout of zero or less skips the G step entirely.
            if (timeout > 0) {
                single = single.G(timeout)
            }
            // With a default, a source error becomes that value rather than failing the caller.
            if (defaultValue != null) {
                single = single.f(defaultValue)
                        .E(FallbackOnError(defaultValue))
            }
            single = single.r(NonNullFilter)
                    .k(SubscribeErrorLogger(defaultValue))
                    .m(CancelRegistration(cont, cancelRegistration))
            // The scheduler is only applied when one is given
            if (scheduler != null) {
                single = single.P(scheduler)
            }
            // The handle is stored only after O returns, so an earlier cancellation sees null
            // here.
            cancelRegistration.element = single.O(
                    ResumeWithValue(cont), ResumeWithError(cont), NoOpAction)
        }
    }

    /**
     * Without a default the error is logged and rethrown; with one it is left to the fallback.
     */
    private class SourceErrorLogger(private val defaultValue: Any?) : xr.b_2<Throwable> {
        override fun call_2(throwable: Throwable) {
            if (defaultValue == null) {
                Timber.e(throwable, "Error in source observable")
                throw throwable
            }
        }
    }

    private class FallbackOnError(private val defaultValue: Any?) : xr.e_2<Throwable, Any?> {
        override fun call(t: Throwable) = defaultValue
    }

    private object NonNullFilter : xr.e_2<Any?, Boolean> {
        override fun call(t: Any?) = t != null
    }

    /**
     * Always logs, but rethrows only when there is no default to fall back to.
     */
    private class SubscribeErrorLogger(private val defaultValue: Any?) : xr.b_2<Throwable> {
        override fun call_2(throwable: Throwable) {
            Timber.e(throwable, "Error subscribing for observable value")
            if (defaultValue == null) {
                throw throwable
            }
        }
    }

    private class CancelRegistration(
            private val cont: CancellableContinuation<Any?>,
            private val cancelRegistration: Ref.ObjectRef<tr.q_2?>
    ) : xr.a_2 {
        /**
         * Ties cancellation of the waiting coroutine to unsubscribing from the chain.
         */
        override fun call() {
            cont.invokeOnCancellation(UnsubscribeOnCancel(cancelRegistration))
        }

        private class UnsubscribeOnCancel(
                private val cancelRegistration: Ref.ObjectRef<tr.q_2?>
        ) : Function1<Throwable?, Unit> {
            /**
             * Null-safe because cancellation can run before the handle is assigned.
             */
            override fun invoke(t: Throwable?) {
                cancelRegistration.element?.unsubscribe()
            }
        }
    }

    private class ResumeWithValue(
            private val cont: CancellableContinuation<Any?>
    ) : xr.b_2<Any?> {
        override fun call_2(t: Any?) {
            cont.resume(t)
        }
    }

    private class ResumeWithError(
            private val cont: CancellableContinuation<Any?>
    ) : xr.b_2<Throwable> {
        override fun call_2(error: Throwable) {
            cont.resumeWithException(error)
        }
    }

    private object NoOpAction : xr.a_2 {
        override fun call() = Unit
    }
}
