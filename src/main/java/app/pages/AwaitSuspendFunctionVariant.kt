package app.pages

import timber.log.Timber

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Suspends until the tr.g_2 source yields a value or an error, then resumes the caller with it.
 */
class AwaitSuspendFunctionVariant(
        private val toAwait: tr.g_2<Any?>,
        private val timeout: Long,
        private val defaultValue: Any?,
        private val delayMs: Long,
        private val scheduler: tr.j_2?
) {

    suspend fun await(): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            val cancelRegistration = Ref.ObjectRef<tr.q_2?>()

            var single = toAwait.k(VariantSourceErrorLogger(defaultValue))
                    .T(delayMs, TimeUnit.MILLISECONDS)
            // Zero or a negative timeout leaves the chain without the G step.
            if (timeout > 0) {
                single = single.G(timeout)
            }
            // Only with a non-null default are errors turned into that default value.
            if (defaultValue != null) {
                single = single.f(defaultValue)
                        .E(VariantFallbackOnError(defaultValue))
            }
            single = single.r(VariantNonNullFilter)
                    .k(VariantSubscribeErrorLogger(defaultValue))
                    .m(VariantCancelRegistration(cont, cancelRegistration))
            // The scheduler is only applied when one is given
            if (scheduler != null) {
                single = single.P(scheduler)
            }
            // O must return before the handle exists, so the cancel hook reads it as possibly
            // null.
            cancelRegistration.element = single.O(
                    VariantResumeWithValue(cont), VariantResumeWithError(cont), VariantNoOpAction)
        }
    }

    /**
     * Rethrows only when no default exists; otherwise the fallback supplies the value.
     */
    private class VariantSourceErrorLogger(private val defaultValue: Any?) : xr.b_2<Throwable> {
        override fun call_2(throwable: Throwable) {
            if (defaultValue == null) {
                Timber.e(throwable, "Error in source observable")
                throw throwable
            }
        }
    }

    private class VariantFallbackOnError(private val defaultValue: Any?) : xr.e_2<Throwable, Any?> {
        override fun call(t: Throwable) = defaultValue
    }

    private object VariantNonNullFilter : xr.e_2<Any?, Boolean> {
        override fun call(t: Any?) = t != null
    }

    /**
     * The error is logged in every case; it is rethrown only without a default.
     */
    private class VariantSubscribeErrorLogger(private val defaultValue: Any?) : xr.b_2<Throwable> {
        override fun call_2(throwable: Throwable) {
            Timber.e(throwable, "Error subscribing for observable value")
            if (defaultValue == null) {
                throw throwable
            }
        }
    }

    private class VariantCancelRegistration(
            private val cont: CancellableContinuation<Any?>,
            private val cancelRegistration: Ref.ObjectRef<tr.q_2?>
    ) : xr.a_2 {
        /**
         * Cancelling the waiting coroutine unsubscribes, so the chain stops delivering.
         */
        override fun call() {
            cont.invokeOnCancellation(VariantUnsubscribeOnCancel(cancelRegistration))
        }

        private class VariantUnsubscribeOnCancel(
                private val cancelRegistration: Ref.ObjectRef<tr.q_2?>
        ) : Function1<Throwable?, Unit> {
            override fun invoke(t: Throwable?) {
                // The handle stays null if cancellation happens before O has returned.
                cancelRegistration.element?.unsubscribe()
            }
        }
    }

    private class VariantResumeWithValue(
            private val cont: CancellableContinuation<Any?>
    ) : xr.b_2<Any?> {
        override fun call_2(t: Any?) {
            cont.resume(t)
        }
    }

    private class VariantResumeWithError(
            private val cont: CancellableContinuation<Any?>
    ) : xr.b_2<Throwable> {
        override fun call_2(error: Throwable) {
            cont.resumeWithException(error)
        }
    }

    private object VariantNoOpAction : xr.a_2 {
        override fun call() = Unit
    }
}
